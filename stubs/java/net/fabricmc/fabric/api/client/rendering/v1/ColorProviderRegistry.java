// Stand-in for Fabric Loader and Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.*;
import net.minecraft.client.color.item.*;
import net.minecraft.world.level.*;

public final class ColorProviderRegistry<T, P> {
    public static final ColorProviderRegistry<ItemLike, ItemColor> ITEM = new ColorProviderRegistry<>();

    private ColorProviderRegistry() { }

    @SafeVarargs
    public final void register(P provider, T... objects) {
        // Needs Minecraft built first; Fabric API queues early registrations.
        Minecraft.getInstance().getItemColors().register((ItemColor) provider, (ItemLike[]) objects);
    }
}
