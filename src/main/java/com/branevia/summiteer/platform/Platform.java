package com.branevia.summiteer.platform;

import java.nio.file.Path;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** Anything that has to be asked of Fabric here and of NeoForge there. */
public interface Platform {

    /**
     * Shown to people; NeoForge returns "NeoForge".
     */
    String name();

    Path configDir();

    boolean isModLoaded(String modId);

    /**
     * Registers {@code factory} under {@code id} in {@code registry}, returning a supplier of the
     * registered value.
     */
    <T> Supplier<T> register(
            ResourceKey<? extends Registry<T>> registry,
            ResourceLocation id,
            Supplier<T> factory);

    /** Adds {@code item} to {@code tab}. */
    void addToCreativeTab(ResourceKey<CreativeModeTab> tab, Supplier<? extends ItemLike> item);

    /** Whether any gear slot holds an item {@code test} accepts. */
    boolean wearsAccessory(LivingEntity entity, Predicate<ItemStack> test);

    /**
     * Equips {@code stack}, returning an empty stack if it went into a free slot, or whatever it
     * replaced otherwise.
     *
     * Null means the stack could not be equipped: there are no accessory slots, or none fits it.
     */
    ItemStack equipAccessory(LivingEntity entity, ItemStack stack);
}
