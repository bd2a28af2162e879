// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /**
     * Unlike the game, a value already registered under another id is not refused, and nothing
     * freezes the registry.
     */
    void add(ResourceLocation id, T value) {
        if (byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        }
        ids.put(value, id);
    }

    @Override public ResourceKey<? extends Registry<T>> key() { return key; }
    @Override public T get(ResourceLocation id) { return byId.get(id); }
    @Override public ResourceLocation getKey(T value) { return ids.get(value); }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }

}
