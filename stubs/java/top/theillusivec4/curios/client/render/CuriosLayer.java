// Stand-in for Curios.
package top.theillusivec4.curios.client.render;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.client.*;

/** The player layer that draws each worn curio through its registered renderer. */
public class CuriosLayer extends RenderLayer<LivingEntity, HumanoidModel<LivingEntity>> {
    public CuriosLayer(RenderLayerParent<LivingEntity, HumanoidModel<LivingEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffers, int light, LivingEntity entity) {
        CuriosApi.getCuriosInventory(entity).ifPresent(handler -> handler.getCurios().forEach((id, stacks) -> {
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStacks().getStackInSlot(i);
                SlotContext context = new SlotContext(id, entity, i, false, true);
                // Unlike Curios, which passes the real limb swing, partial ticks and head angles,
                // this stub fixes them at 0, 0, 1, 0 and 0.
                CuriosRendererRegistry.getRenderer(stack.getItem()).ifPresent(renderer -> renderer.render(stack, context, poseStack,
                        getRenderer(), buffers, light, 0, 0, 1, entity.tickCount, 0, 0));
            }
        }));
    }
}
