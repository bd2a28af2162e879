// Stand-in for Trinkets.
package dev.emi.trinkets.api;

import java.util.*;
import net.minecraft.world.item.*;

public class TrinketInventory {
    private final SlotType slotType;
    private final List<ItemStack> stacks;

    public TrinketInventory(SlotType slotType) {
        this.slotType = slotType;
        this.stacks = new ArrayList<>(Collections.nCopies(slotType.amount(), ItemStack.EMPTY));
    }

    public SlotType getSlotType() { return slotType; }
    public int getContainerSize() { return stacks.size(); }
    public ItemStack getItem(int slot) { return stacks.get(slot); }
    public void setItem(int slot, ItemStack stack) { stacks.set(slot, stack); }
}
