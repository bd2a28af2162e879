// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.item.*;
import org.joml.*;

/** Draws nothing; keeps each draw (stack, model and where the pose put it) where a test can read it. */
public class ItemRenderer {
    public record Draw(ItemStack stack, BakedModel model, Vector3f at) { }

    public final List<Draw> draws = new ArrayList<>();

    public void render(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffers,
            int light, int overlay, BakedModel model) {
        draws.add(new Draw(stack, model, poseStack.last().pose().getTranslation(new Vector3f())));
    }
}
