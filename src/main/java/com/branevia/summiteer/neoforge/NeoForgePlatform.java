/*
 * Implements Platform for NeoForge by queuing registrations and creative-tab entries in two lists.
 * It replays them when the mod bus fires RegisterEvent and BuildCreativeModeTabContentsEvent,
 * which SummiteerNeoForge routes to onRegister and onCreativeTab. register returns a lazy supplier
 * that looks its value up by key in the built-in registries on first get. Because of that lookup,
 * get only succeeds after RegisterEvent has run for that registry. Accessory checks and equipping
 * go through the Curios inventory.
 */
package com.branevia.summiteer.neoforge;

import com.branevia.summiteer.platform.Platform;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import top.theillusivec4.curios.api.CuriosApi;

public class NeoForgePlatform implements Platform {

    /** A registration deferred until the registry exists. */
    private record Pending<T>(
            ResourceKey<? extends Registry<T>> registry,
            ResourceLocation id,
            Supplier<T> factory) {

        /**
         * The factory is handed to the event here, not called.
         */
        void offer(RegisterEvent event) {
            // The event fires once per registry; only this one's registrations are ours.
            if (event.getRegistryKey().equals(registry)) event.register(registry, id, factory);
        }
    }

    /** An item to put on a creative tab once its tab exists. */
    private record TabEntry(ResourceKey<CreativeModeTab> tab, Supplier<? extends ItemLike> item) {
    }

    /**
     * Must be filled before RegisterEvent fires, since onRegister walks the list only as it stands
     * at that moment.
     */
    private final List<Pending<?>> pending = new ArrayList<>();
    private final List<TabEntry> tabEntries = new ArrayList<>();

    @Override
    public String name() {
        return "NeoForge";
    }

    @Override
    public Path configDir() {
        return FMLPaths.CONFIGDIR.get();
    }

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    @Override
    public <T> Supplier<T> register(
            ResourceKey<? extends Registry<T>> registry, ResourceLocation id, Supplier<T> factory) {
        // Only queued; nothing enters the registry until onRegister sees the matching event.
        pending.add(new Pending<>(registry, id, factory));

        var key = ResourceKey.create(registry, id);
        // Caches the first non-null lookup, so a failed get throws and the next call tries again.
        return new Supplier<>() {
            private T value;

            @Override
            public T get() {
                // Resolved on first use, once the registry holds the entry.
                if (value == null) {
                    //noinspection unchecked,rawtypes -- the key and registry agree by construction
                    Registry<T> target = (Registry) BuiltInRegistries.REGISTRY.get(registry.location());
                    // Gives null while the key has no entry, which holds until onRegister has run
                    // for this registry.
                    var resolved = target.get(key);
                    if (resolved == null) throw new IllegalStateException(id + " isn't registered yet");
                    value = resolved;
                }
                return value;
            }
        };
    }

    @Override
    public void addToCreativeTab(ResourceKey<CreativeModeTab> tab, Supplier<? extends ItemLike> item) {
        // The item supplier isn't called here but in onCreativeTab, after registration.
        tabEntries.add(new TabEntry(tab, item));
    }

    @Override
    public boolean wearsAccessory(LivingEntity entity, Predicate<ItemStack> test) {
        // An entity without a Curios inventory counts as not wearing anything.
        return CuriosApi.getCuriosInventory(entity)
                .map(curios -> curios.isEquipped(test))
                .orElse(false);
    }

    @Override
    public ItemStack equipAccessory(LivingEntity entity, ItemStack stack) {
        // Null matches Platform's contract: with no accessory slots the stack can't be equipped.
        var curios = CuriosApi.getCuriosInventory(entity).orElse(null);
        if (curios == null) return null;

        // Prefer a slot that's empty; the first slot the item can go in is the fallback.
        String firstSlot = null;
        // Walks only the slot types Curios says fit the stack, and the first empty position found
        // wins. For example, with full gloves and a two-position slot whose second position is
        // empty, the stack goes to that second position and EMPTY is returned.
        for (String slot : CuriosApi.getItemStackSlots(stack, entity).keySet()) {
            var stacks = curios.getStacksHandler(slot).orElse(null);
            if (stacks == null) continue;

            for (int i = 0; i < stacks.getSlots(); i++) {
                if (stacks.getStacks().getStackInSlot(i).isEmpty()) {
                    curios.setEquippedCurio(slot, i, stack);
                    return ItemStack.EMPTY;
                }
            }
            // Only a slot type with at least one position is kept, so the fallback below always
            // has a position 0.
            if (firstSlot == null && stacks.getSlots() > 0) firstSlot = slot;
        }
        if (firstSlot == null) return null;

        // Every fitting slot is full: replace the first one's first stack and hand back what was there.
        var stacks = curios.getStacksHandler(firstSlot).orElseThrow();
        // Copied before the overwrite so the returned stack stays apart from the handler's slot.
        var previous = stacks.getStacks().getStackInSlot(0).copy();
        curios.setEquippedCurio(firstSlot, 0, stack);
        return previous;
    }

    /**
     * Runs once for each RegisterEvent firing and offers every queued entry.
     */
    void onRegister(RegisterEvent event) {
        for (var entry : pending) entry.offer(event);
    }

    void onCreativeTab(BuildCreativeModeTabContentsEvent event) {
        for (var entry : tabEntries) {
            // Resolves the supplier only for the matching tab, after registration has run.
            if (event.getTabKey().equals(entry.tab())) event.accept(entry.item().get());
        }
    }
}
