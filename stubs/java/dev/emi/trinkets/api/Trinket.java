// Stand-in for Trinkets.
package dev.emi.trinkets.api;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

/**
 * Lacks Trinkets' other hooks.
 */
public interface Trinket {
    default boolean canEquip(ItemStack stack, SlotReference slot, LivingEntity entity) { return true; }
}
