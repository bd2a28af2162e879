// Stand-in for Minecraft 1.21.1.
package net.minecraft.server;

import com.google.gson.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import standin.game.*;

/** Loads every data/<ns>/advancement/*.json and listens for its criteria through their triggers. */
public class ServerAdvancementManager {
    private final Map<ResourceLocation, Set<String>> criteria = new HashMap<>();

    /**
     * Loads once, when built, and listens once for all players; the game loads on each data reload
     * and listens per player.
     */
    public ServerAdvancementManager() {
        Data.list("advancement").forEach((id, json) -> {
            JsonObject all = json.getAsJsonObject("criteria");
            criteria.put(id, all.keySet());
            all.keySet().forEach(name -> listen(BuiltInRegistries.TRIGGER_TYPES.get(
                    ResourceLocation.parse(all.getAsJsonObject(name).get("trigger").getAsString())), all.getAsJsonObject(name), id, name));
        });
    }

    private static <T> void listen(CriterionTrigger<T> trigger, JsonObject criterion, ResourceLocation id, String name) {
        trigger.addPlayerListener(new CriterionTrigger.Listener<>(trigger.codec().decode(criterion.get("conditions")), id, name));
    }

    Set<String> criteria(ResourceLocation id) { return criteria.getOrDefault(id, Set.of()); }
}
