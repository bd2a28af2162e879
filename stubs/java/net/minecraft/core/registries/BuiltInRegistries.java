// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.registries;

import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public final class BuiltInRegistries {
    public static final Registry<Registry<?>> REGISTRY = new MappedRegistry<>(
            ResourceKey.createRegistryKey(net.minecraft.resources.ResourceLocation.withDefaultNamespace("root")));
    /**
     * Plain registries here, so an unknown id gives null; the game's block and item registries
     * give air instead.
     */
    public static final Registry<Block> BLOCK = add(Registries.BLOCK);
    public static final Registry<Item> ITEM = add(Registries.ITEM);
    public static final Registry<CriterionTrigger<?>> TRIGGER_TYPES = add(Registries.TRIGGER_TYPE);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB);

    private BuiltInRegistries() { }

    private static <T> Registry<T> add(ResourceKey<Registry<T>> key) {
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        Registry.register(REGISTRY, key.location(), registry);
        return registry;
    }
}
