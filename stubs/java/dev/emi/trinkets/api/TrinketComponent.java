// Stand-in for Trinkets.
package dev.emi.trinkets.api;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;

/** An entity's slot inventories, by group and slot name. */
public class TrinketComponent {
    private final Map<String, Map<String, TrinketInventory>> inventory = new LinkedHashMap<>();

    public Map<String, Map<String, TrinketInventory>> getInventory() { return inventory; }

    public boolean isEquipped(Predicate<ItemStack> test) {
        for (Map<String, TrinketInventory> group : inventory.values()) {
            for (TrinketInventory slots : group.values()) {
                for (int i = 0; i < slots.getContainerSize(); i++) {
                    if (!slots.getItem(i).isEmpty() && test.test(slots.getItem(i))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
