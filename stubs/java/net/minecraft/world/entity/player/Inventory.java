// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

/** 36 slots; the selected one is the main hand. */
public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int selected;

    public ItemStack getSelected() { return items.get(selected); }

    /** Into the first empty slot; false when there is none. */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) {
                items.set(i, stack.copy());
                stack.shrink(stack.getCount());
                return true;
            }
        }
        return false;
    }

    public int countItem(Item item) {
        int count = 0;
        for (ItemStack stack : items) {
            count += stack.is(item) ? stack.getCount() : 0;
        }
        return count;
    }
}
