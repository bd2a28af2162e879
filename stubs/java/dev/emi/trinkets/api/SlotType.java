// Stand-in for Trinkets.
package dev.emi.trinkets.api;

import java.util.*;
import net.minecraft.resources.*;

/**
 * Holds fewer fields than Trinkets' SlotType.
 */
public record SlotType(String group, String name, int amount, Set<ResourceLocation> validatorPredicates) {
    public String getGroup() { return group; }
    public String getName() { return name; }
    public Set<ResourceLocation> getValidatorPredicates() { return validatorPredicates; }
}
