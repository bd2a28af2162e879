// Stand-in for Curios.
package top.theillusivec4.curios.api.type.inventory;

import java.util.*;
import net.minecraft.world.item.*;

public class IDynamicStackHandler {
    private final List<ItemStack> stacks;

    public IDynamicStackHandler(int size) {
        stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
    }

    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
}
