// Stand-in for Minecraft 1.21.1.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class SoundEvents {
    public static final SoundEvent ELYTRA_FLYING = sound("item.elytra.flying");
    public static final SoundEvent WOOL_PLACE = sound("block.wool.place");
    public static final SoundEvent WOOL_BREAK = sound("block.wool.break");
    public static final SoundEvent AMETHYST_BLOCK_CHIME = sound("block.amethyst_block.chime");
    /**
     * These are direct holders, not registered references as in the game, so they match no tag.
     */
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = Holder.direct(sound("item.armor.equip_leather"));
    public static final Holder<SoundEvent> ARMOR_EQUIP_CHAIN = Holder.direct(sound("item.armor.equip_chain"));

    private SoundEvents() { }

    private static SoundEvent sound(String name) { return new SoundEvent(ResourceLocation.withDefaultNamespace(name)); }
}
