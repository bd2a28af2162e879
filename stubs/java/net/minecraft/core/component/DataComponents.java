// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.component;

import net.minecraft.world.item.component.*;

public final class DataComponents {
    public static final DataComponentType<DyedItemColor> DYED_COLOR = new DataComponentType<>();

    private DataComponents() { }
}
