/*
 * Curios renderer for worn accessories: for each worn stack it fetches the stack's standalone
 * baked model and hands it, with the wearer's humanoid model, pose and buffers, to the shared
 * drawing routine, which decides placement on the body.
 */
package com.branevia.summiteer.neoforge.client;

import com.branevia.summiteer.client.WornGear;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/** Draws worn goggles, crampons and gloves from their Curios slots. */
public class WornGearRenderer implements ICurioRenderer {

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext,
            PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer,
            int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
            float netHeadYaw, float headPitch) {
        // Other body models draw nothing.
        if (renderLayerParent.getModel() instanceof HumanoidModel<?> model) {
            // The model location comes from the stack, so each item drawn here needs its model
            // registered as standalone, or the model manager returns its missing model.
            WornGear.render(stack,
                    Minecraft.getInstance().getModelManager()
                            .getModel(ModelResourceLocation.standalone(WornGear.model(stack))),
                    model, matrixStack, renderTypeBuffer, light);
        }
    }
}
