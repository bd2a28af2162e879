// Stand-in for Trinkets.
package dev.emi.trinkets.api.client;

import com.mojang.blaze3d.vertex.*;
import dev.emi.trinkets.api.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

@FunctionalInterface
public interface TrinketRenderer {
    void render(ItemStack stack, SlotReference slotReference, EntityModel<? extends LivingEntity> contextModel, PoseStack matrices,
            MultiBufferSource vertexConsumers, int light, LivingEntity entity, float limbAngle, float limbDistance,
            float tickDelta, float animationProgress, float headYaw, float headPitch);
}
