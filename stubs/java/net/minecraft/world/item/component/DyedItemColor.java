// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.component;

import net.minecraft.core.component.*;
import net.minecraft.world.item.*;

public record DyedItemColor(int rgb, boolean showInTooltip) {
    public static int getOrDefault(ItemStack stack, int fallback) {
        DyedItemColor dyed = stack.get(DataComponents.DYED_COLOR);
        return dyed != null ? 0xFF000000 | dyed.rgb() : fallback;
    }
}
