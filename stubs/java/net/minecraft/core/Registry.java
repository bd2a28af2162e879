// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import net.minecraft.resources.*;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();
    T get(ResourceLocation id);
    ResourceLocation getKey(T value);

    default T get(ResourceKey<T> key) { return get(key.location()); }

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).add(id, value);
        return value;
    }
}
