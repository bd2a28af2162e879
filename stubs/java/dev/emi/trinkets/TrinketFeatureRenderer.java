// Stand-in for Trinkets.
package dev.emi.trinkets;

import com.mojang.blaze3d.vertex.*;
import dev.emi.trinkets.api.*;
import dev.emi.trinkets.api.client.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

/** The player layer that draws each worn trinket through its registered renderer. */
public class TrinketFeatureRenderer extends RenderLayer<LivingEntity, HumanoidModel<LivingEntity>> {
    public TrinketFeatureRenderer(RenderLayerParent<LivingEntity, HumanoidModel<LivingEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffers, int light, LivingEntity entity) {
        TrinketsApi.getTrinketComponent(entity).ifPresent(component -> {
            for (Map<String, TrinketInventory> group : component.getInventory().values()) {
                for (TrinketInventory inventory : group.values()) {
                    for (int i = 0; i < inventory.getContainerSize(); i++) {
                        ItemStack stack = inventory.getItem(i);
                        SlotReference slot = new SlotReference(inventory, i);
                        // Passes fixed limb, tick-delta and head values (0, 0, 1, 0, 0) with
                        // tickCount as progress, where the Trinkets layer forwards the values its
                        // render call receives.
                        TrinketRendererRegistry.getRenderer(stack.getItem()).ifPresent(renderer -> renderer.render(stack, slot,
                                getParentModel(), poseStack, buffers, light, entity, 0, 0, 1, entity.tickCount, 0, 0));
                    }
                }
            }
        });
    }
}
