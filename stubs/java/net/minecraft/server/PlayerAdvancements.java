// Stand-in for Minecraft 1.21.1.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.*;

/** One player's met criteria; an advancement is done when all of its criteria are. */
public class PlayerAdvancements {
    private final ServerAdvancementManager manager;
    private final Map<ResourceLocation, Set<String>> met = new HashMap<>();

    public PlayerAdvancements(ServerAdvancementManager manager) {
        this.manager = manager;
    }

    public boolean award(ResourceLocation advancement, String criterion) {
        return met.computeIfAbsent(advancement, id -> new HashSet<>()).add(criterion);
    }

    public Set<ResourceLocation> done() {
        Set<ResourceLocation> done = new HashSet<>();
        met.forEach((id, criteria) -> {
            if (criteria.containsAll(manager.criteria(id))) {
                done.add(id);
            }
        });
        return done;
    }
}
