/*
 * Connects the shared Platform interface to Fabric. Loader queries go through FabricLoader,
 * registration writes straight into the vanilla registries, creative-tab entries come from
 * Fabric's item-group event, and accessories are read and equipped through the Trinkets API.
 * Registration is eager, while creative-tab items are resolved only when a tab's entries are
 * built.
 */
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.ResourceKey;
import net.minecraft.core.registries.BuiltInRegistries;

/** Item registration: the vanilla registry. Accessories: the Trinkets API. */
public class FabricPlatform implements Platform {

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
    public <T> Supplier<T> register(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation id,
                                    Supplier<T> supplier) {

        // Finds the target registry in the root registry by the key's location; the unchecked cast
        // relies on the key's type parameter matching that registry.
        Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY
                .get(registryKey.location());
        // The supplier is called once, right away, so this must run while the registry still
        // accepts new entries.
        T entry = Registry.register(registry, id, supplier.get());

        // The returned supplier never re-invokes the original one; it always yields this same
        // registered instance.
        return () -> entry;
    }

    @Override
    public void addToCreativeTab(ResourceKey<CreativeModeTab> tab, Supplier<? extends ItemLike> item) {

        // item.get() runs each time the tab's entries are built, not at registration, so the item
        // only needs to exist by then.
        ItemGroupEvents.modifyEntriesEvent(tab).register(entries -> entries.accept(item.get()));
    }

    @Override
    public boolean wearsAccessory(LivingEntity entity, Predicate<ItemStack> test) {

        // An entity with no trinket component counts as not wearing the accessory.
        return TrinketsApi.getTrinketComponent(entity)
                .map(trinkets -> trinkets.isEquipped(test))
                .orElse(false);
    }

    @Override
    public ItemStack equipAccessory(LivingEntity entity, ItemStack stack) {

        Optional<TrinketComponent> trinkets = TrinketsApi.getTrinketComponent(entity);

        // Null means the stack could not be equipped, unlike ItemStack.EMPTY, which means it went
        // into an empty slot.
        if (trinkets.isEmpty()) return null;

        // Holds the first slot that accepts the stack but is occupied, as the swap target if no
        // empty slot is found.
        TrinketInventory firstMatching = null;
        int firstMatchingIndex = 0;

        // Flattens every slot group's inventories into one list and scans them in map iteration
        // order.
        for (TrinketInventory inventory : trinkets.get().getInventory().values().stream()
                .flatMap(group -> group.values().stream())
                .toList()) {

            for (int slot = 0; slot < inventory.getContainerSize(); slot++) {

                SlotReference slotRef = new SlotReference(inventory, slot);

                // A slot qualifies only if it passes its slot type's validators and the item's own
                // canEquip check.
                if (!TrinketsApi.evaluatePredicateSet(inventory.getSlotType().getValidatorPredicates(),
                                stack, slotRef, entity)
                        || !TrinketsApi.getTrinket(stack.getItem()).canEquip(stack, slotRef, entity)) {

                    continue;
                }

                // The first qualifying empty slot ends the search at once.
                if (inventory.getItem(slot).isEmpty()) {

                    inventory.setItem(slot, stack);

                    return ItemStack.EMPTY;

                } else if (firstMatching == null) {

                    firstMatching = inventory;
                    firstMatchingIndex = slot;
                }
            }
        }

        // No qualifying slot anywhere means nothing is equipped.
        if (firstMatching == null) return null;

        // All qualifying slots are full, so the stack replaces the first one and the displaced
        // stack goes back to the caller.
        ItemStack previous = firstMatching.getItem(firstMatchingIndex);

        firstMatching.setItem(firstMatchingIndex, stack);

        return previous;
    }
}
