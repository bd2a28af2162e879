// Stand-in for Minecraft 1.21.1.
package net.minecraft.advancements.critereon;

import java.util.*;
import java.util.function.*;
import net.minecraft.advancements.*;
import net.minecraft.server.level.*;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
    private final List<Listener<T>> listeners = new ArrayList<>();

    @Override
    public void addPlayerListener(Listener<T> listener) {
        listeners.add(listener);
    }

    /** Awards every criterion whose instance passes the test. */
    protected void trigger(ServerPlayer player, Predicate<T> test) {
        for (Listener<T> listener : listeners) {
            // Awards without checking player() or which player the listener belongs to, both of
            // which the game checks.
            if (test.test(listener.trigger())) {
                player.getAdvancements().award(listener.advancement(), listener.criterion());
            }
        }
    }

    public interface SimpleInstance {
        Optional<ContextAwarePredicate> player();
    }
}
