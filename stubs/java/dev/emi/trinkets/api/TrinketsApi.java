// Stand-in for Trinkets.
package dev.emi.trinkets.api;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import standin.game.*;

public final class TrinketsApi {
    private static final Map<LivingEntity, TrinketComponent> COMPONENTS = new WeakHashMap<>();

    private TrinketsApi() { }

    /** Players get the slots that data/trinkets/entities binds to "player", as data/trinkets/slots defines them. */
    public static Optional<TrinketComponent> getTrinketComponent(LivingEntity entity) {
        return !(entity instanceof Player) ? Optional.empty() : Optional.of(COMPONENTS.computeIfAbsent(entity, e -> {
            TrinketComponent component = new TrinketComponent();
            Map<ResourceLocation, JsonObject> slots = Data.list("slots");
            Data.list("entities").forEach((file, json) -> {
                if (file.getNamespace().equals("trinkets") && json.get("entities").toString().contains("\"player\"")) {
                    for (JsonElement slot : json.getAsJsonArray("slots")) {
                        JsonObject definition = slots.get(ResourceLocation.fromNamespaceAndPath("trinkets", slot.getAsString()));
                        String[] id = slot.getAsString().split("/");
                        Set<ResourceLocation> predicates = new LinkedHashSet<>();
                        definition.getAsJsonArray("validator_predicates").forEach(v -> predicates.add(ResourceLocation.parse(v.getAsString())));
                        component.getInventory().computeIfAbsent(id[0], g -> new LinkedHashMap<>()).put(id[1],
                                new TrinketInventory(new SlotType(id[0], id[1], definition.get("amount").getAsInt(), predicates)));
                    }
                }
            });
            return component;
        }));
    }

    /**
     * Ignores the item and returns a new Trinket with only defaults, where Trinkets returns the
     * one registered for the item or a shared default.
     */
    public static Trinket getTrinket(Item item) { return new Trinket() { }; }

    /** The first predicate with an answer decides: trinkets:all, or trinkets:tag (the item tag trinkets:group/slot). */
    public static boolean evaluatePredicateSet(Set<ResourceLocation> predicates, ItemStack stack, SlotReference slot, LivingEntity entity) {
        SlotType type = slot.inventory().getSlotType();
        for (ResourceLocation predicate : predicates) {
            // Only trinkets:all and trinkets:tag are recognised here; Trinkets also knows
            // trinkets:none and others.
            if (predicate.toString().equals("trinkets:all") || predicate.toString().equals("trinkets:tag")
                    && stack.is(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("trinkets", type.getGroup() + "/" + type.getName())))) {
                return true;
            }
        }
        return false;
    }
}
