// Stand-in for Mojang's DataFixerUpper, which is not served.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;

public interface Codec<A> {
    Codec<String> STRING = JsonElement::getAsString;

    /**
     * Returns the value directly, where DataFixerUpper's decode gives a DataResult.
     */
    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return json -> {
            if (!json.has(name)) {
                throw new IllegalArgumentException("No key " + name + " in " + json);
            }
            return decode(json.get(name));
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return json -> json.has(name) ? Optional.of(decode(json.get(name))) : Optional.empty();
    }
}
