// Stand-in for Fabric Loader and Fabric API.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/**
 * Has no MODIFY_ENTRIES_ALL event, unlike Fabric API.
 */
public final class ItemGroupEvents {
    private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    private ItemGroupEvents() { }

    public static Event<ModifyEntries> modifyEntriesEvent(ResourceKey<CreativeModeTab> tab) {
        return EVENTS.computeIfAbsent(tab, key -> EventFactory.createArrayBacked(ModifyEntries.class, callbacks -> entries -> {
            for (ModifyEntries callback : callbacks) {
                callback.modifyEntries(entries);
            }
        }));
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
