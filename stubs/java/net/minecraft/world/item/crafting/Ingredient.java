// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;

import java.util.function.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public final class Ingredient implements Predicate<ItemStack> {
    private final Predicate<ItemStack> test;

    private Ingredient(Predicate<ItemStack> test) {
        this.test = test;
    }

    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(stack -> stack.is(tag)); }
    /**
     * Matches nothing; the game's empty ingredient matches empty stacks.
     */
    public static Ingredient of() { return new Ingredient(stack -> false); }
    @Override public boolean test(ItemStack stack) { return test.test(stack); }
}
