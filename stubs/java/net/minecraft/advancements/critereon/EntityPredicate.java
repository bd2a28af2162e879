// Stand-in for Minecraft 1.21.1.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.*;

public final class EntityPredicate {
    /**
     * Accepts any JSON, ignoring it.
     */
    public static final Codec<ContextAwarePredicate> ADVANCEMENT_CODEC = json -> new ContextAwarePredicate();

    private EntityPredicate() { }
}
