// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    private final List<ItemStack> displayItems = new ArrayList<>();

    public List<ItemStack> getDisplayItems() { return displayItems; }

    public interface Output {
        void accept(ItemStack stack);

        default void accept(ItemLike item) { accept(new ItemStack(item)); }
    }
}
