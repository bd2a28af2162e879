// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.color.item;

import net.minecraft.world.item.*;

@FunctionalInterface
public interface ItemColor {
    int getColor(ItemStack stack, int tintIndex);
}
