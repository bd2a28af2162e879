// Stand-in for Minecraft 1.21.1.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/**
 * Only two of the game's item tags are defined here.
 */
public final class ItemTags {
    public static final TagKey<Item> DYEABLE = TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace("dyeable"));
    public static final TagKey<Item> FREEZE_IMMUNE_WEARABLES = TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace("freeze_immune_wearables"));

    private ItemTags() { }
}
