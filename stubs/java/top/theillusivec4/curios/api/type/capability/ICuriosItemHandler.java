// Stand-in for Curios.
package top.theillusivec4.curios.api.type.capability;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.type.inventory.*;

/** An entity's curio slots, by slot identifier. */
public class ICuriosItemHandler {
    private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

    public Map<String, ICurioStacksHandler> getCurios() { return curios; }
    public Optional<ICurioStacksHandler> getStacksHandler(String identifier) { return Optional.ofNullable(curios.get(identifier)); }
    /**
     * Unlike Curios, which skips an unknown identifier or an out-of-range index, this stub throws
     * for both.
     */
    public void setEquippedCurio(String identifier, int index, ItemStack stack) { curios.get(identifier).getStacks().setStackInSlot(index, stack); }

    public boolean isEquipped(Predicate<ItemStack> test) {
        for (ICurioStacksHandler handler : curios.values()) {
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack stack = handler.getStacks().getStackInSlot(i);
                if (!stack.isEmpty() && test.test(stack)) {
                    return true;
                }
            }
        }
        return false;
    }
}
