// Stand-in for Mojang's DataFixerUpper, which is not served.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;

    public RecordCodecBuilder(MapCodec<F> field) {
        this.field = field;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        /**
         * Takes just two fields; DataFixerUpper's Instance groups up to sixteen.
         */
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return new P2<>(a, b);
        }
    }

    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
            return json -> constructor.apply(a.field.decode(json.getAsJsonObject()), b.field.decode(json.getAsJsonObject()));
        }
    }
}
