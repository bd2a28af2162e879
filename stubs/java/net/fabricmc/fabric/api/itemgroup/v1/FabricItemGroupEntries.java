// Stand-in for Fabric Loader and Fabric API.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.world.item.*;

public class FabricItemGroupEntries implements CreativeModeTab.Output {
    private final CreativeModeTab tab;

    public FabricItemGroupEntries(CreativeModeTab tab) {
        this.tab = tab;
    }

    @Override public void accept(ItemStack stack) { tab.getDisplayItems().add(stack); }
}
