package com.branevia.summiteer.fabric;

import com.branevia.summiteer.platform.Platform;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketInventory;
import dev.emi.trinkets.api.TrinketsApi;

import java.nio.file.Path;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1309;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/** Item registration: the vanilla registry. Accessories: the Trinkets API. */
public class FabricPlatform implements Platform {

    /**
     * Identifies this loader implementation of the platform interface.
     */
    @Override
    public String name() {

        return "Fabric";
    }

    @Override
    public Path configDir() {

        return FabricLoader.getInstance().getConfigDir();
    }

    @Override
    public boolean isModLoaded(String modId) {

        return FabricLoader.getInstance().isModLoaded(modId);
    }

    @Override
    public <T> Supplier<T> register(class_5321<? extends class_2378<T>> registryKey, class_2960 id,
                                    Supplier<T> supplier) {

        // Looks up the target registry by the key's location. The cast is unchecked and relies on
        // the key's type parameter.
        class_2378<T> registry = (class_2378<T>) class_7923.field_41167
                .method_10223(registryKey.method_29177());
        // Registers immediately, so the supplier is invoked exactly once, here. The returned
        // supplier always yields that same entry.
        T entry = class_2378.method_10230(registry, id, supplier.get());

        return () -> entry;
    }

    @Override
    public void addToCreativeTab(class_5321<class_1761> tab, Supplier<? extends class_1935> item) {

        // item.get() runs each time the tab's entries are built, not at registration, so the item
        // may be resolved later.
        ItemGroupEvents.modifyEntriesEvent(tab).register(entries -> entries.method_45421(item.get()));
    }

    @Override
    public boolean wearsAccessory(class_1309 entity, Predicate<class_1799> test) {

        // An entity with no trinket component is treated as not wearing anything.
        return TrinketsApi.getTrinketComponent(entity)
                .map(trinkets -> trinkets.isEquipped(test))
                .orElse(false);
    }

    @Override
    public class_1799 equipAccessory(class_1309 entity, class_1799 stack) {

        // Returns null when nothing was equipped. Returns the empty stack when an empty slot was
        // filled. Otherwise returns the stack that was displaced.
        Optional<TrinketComponent> trinkets = TrinketsApi.getTrinketComponent(entity);

        if (trinkets.isEmpty()) return null;

        TrinketInventory firstMatching = null;
        int firstMatchingIndex = 0;

        // Flattens every group's slot inventories into one list. Slots are tried in the maps'
        // iteration order.
        for (TrinketInventory inventory : trinkets.get().getInventory().values().stream()
                .flatMap(group -> group.values().stream())
                .toList()) {

            for (int slot = 0; slot < inventory.method_5439(); slot++) {

                SlotReference slotRef = new SlotReference(inventory, slot);

                // A slot is usable only if it passes the slot type's validators and the item's own
                // canEquip check.
                if (!TrinketsApi.evaluatePredicateSet(inventory.getSlotType().getValidatorPredicates(),
                                stack, slotRef, entity)
                        || !TrinketsApi.getTrinket(stack.method_7909()).canEquip(stack, slotRef, entity)) {

                    continue;
                }

                // An empty usable slot wins at once. The first occupied usable slot is kept as the
                // fallback to swap into.
                if (inventory.method_5438(slot).method_7960()) {

                    inventory.method_5447(slot, stack);

                    return class_1799.field_8037;

                } else if (firstMatching == null) {

                    firstMatching = inventory;
                    firstMatchingIndex = slot;
                }
            }
        }

        if (firstMatching == null) return null;

        // Read before overwriting so the displaced stack can be handed back.
        class_1799 previous = firstMatching.method_5438(firstMatchingIndex);

        firstMatching.method_5447(firstMatchingIndex, stack);

        return previous;
    }
}
