// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import standin.game.*;

public interface Holder<T> {
    T value();
    boolean is(TagKey<T> tag);

    static <T> Holder<T> direct(T value) {
        return new Holder<>() {
            @Override public T value() { return value; }
            @Override public boolean is(TagKey<T> tag) { return false; }
        };
    }

    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
        @Override public boolean is(TagKey<T> tag) { return Data.inTag(tag, key.location()); }
    }
}
