// Stand-in for Fabric Loader and Fabric API.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

public final class EventFactory {
    private EventFactory() { }

    /** An event whose invoker calls every listener, through the combiner given. */
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> combiner) {
        return new Event<>() {
            private final List<T> listeners = new ArrayList<>();

            {
                update();
            }

            @Override
            public void register(T listener) {
                listeners.add(listener);
                update();
            }

            @SuppressWarnings("unchecked")
            private void update() {
                invoker = combiner.apply(listeners.toArray((T[]) Array.newInstance(type, 0)));
            }
        };
    }
}
