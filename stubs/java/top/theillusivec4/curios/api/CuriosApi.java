// Stand-in for Curios.
package top.theillusivec4.curios.api;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import standin.game.*;
import top.theillusivec4.curios.api.type.*;
import top.theillusivec4.curios.api.type.capability.*;
import top.theillusivec4.curios.api.type.inventory.*;

public final class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    private CuriosApi() { }

    /** Players get the slots that data/<ns>/curios/entities binds to "player", one stack each (the preset size). */
    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        // Only players get one; Curios also serves other entities its data binds slots to.
        if (!(entity instanceof Player)) {
            return Optional.empty();
        }
        return Optional.of(INVENTORIES.computeIfAbsent(entity, e -> {
            ICuriosItemHandler handler = new ICuriosItemHandler();
            Data.list("curios/entities").values().forEach(json -> {
                // Only a bare "player" matches; Curios also takes "minecraft:player".
                if (json.getAsJsonArray("entities").toString().contains("\"player\"")) {
                    for (JsonElement slot : json.getAsJsonArray("slots")) {
                        handler.getCurios().putIfAbsent(slot.getAsString(), new ICurioStacksHandler(1));
                    }
                }
            });
            return handler;
        }));
    }

    /** The entity's slots whose item tag (curios:<slot>) holds the stack. */
    public static Map<String, ISlotType> getItemStackSlots(ItemStack stack, LivingEntity entity) {
        Map<String, ISlotType> slots = new LinkedHashMap<>();
        getCuriosInventory(entity).ifPresent(handler -> handler.getCurios().forEach((id, stacks) -> {
            if (stack.is(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("curios", id)))) {
                slots.put(id, new ISlotType(id, stacks.getSlots()));
            }
        }));
        return slots;
    }
}
