// Stand-in for NeoForge 21.1 and FML.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class RegisterClientExtensionsEvent extends Event {
    public void registerItem(IClientItemExtensions extensions, Item... items) {
        for (Item item : items) {
            // Later calls overwrite; NeoForge rejects duplicates.
            IClientItemExtensions.BY_ITEM.put(item, extensions);
        }
    }
}
