package com.branevia.summiteer.client;

import com.branevia.summiteer.Summiteer;
import com.branevia.summiteer.clothes.Clothes;
import com.branevia.summiteer.gear.Gear;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;

import org.joml.Vector3f;

/// The gear you wear, drawn on the body — snow goggles on the head, crampons on the
/// feet, climbing gloves on the hands.
public final class WornGear {
    /// One place the gear is drawn: the body part it follows, and the item's offset in
    /// that part's space.
    public record Spot(Function<HumanoidModel<?>, ModelPart> part, Vector3f at) {}

    public static final ResourceLocation GOGGLES_MODEL = Summiteer.id("item/worn/snow_goggles");
    public static final ResourceLocation CRAMPONS_MODEL = Summiteer.id("item/worn/crampons");
    public static final ResourceLocation GLOVES_MODEL = Summiteer.id("item/worn/climbing_gloves");

    public static final List<ResourceLocation> MODELS = List.of(
        GOGGLES_MODEL,
        CRAMPONS_MODEL,
        GLOVES_MODEL
    );

    /**
     * Offsets are in the body part's own space, applied after the part's pose.
     */
    public static final List<Spot> HEAD = List.of(
        new Spot(model -> model.head, new Vector3f(0.0F, -0.25F, 0.0F))
    );

    public static final List<Spot> FEET = List.of(
        new Spot(model -> model.leftLeg, new Vector3f(0.0F, 0.75F, 0.0F)),
        new Spot(model -> model.rightLeg, new Vector3f(0.0F, 0.75F, 0.0F))
    );

    /**
     * The hand offsets mirror each other on x by one sixteenth.
     */
    public static final List<Spot> HANDS = List.of(
        new Spot(model -> model.leftArm, new Vector3f(0.0625F, 0.625F, 0.0F)),
        new Spot(model -> model.rightArm, new Vector3f(-0.0625F, 0.625F, 0.0F))
    );

    private WornGear() {}

    /**
     * Returns null for a stack that has no worn model.
     */
    public static ResourceLocation model(ItemStack stack) {
        if (stack.is(Gear.SNOW_GOGGLES.get())) {
            return GOGGLES_MODEL;
        }
        if (stack.is(Gear.CRAMPONS.get())) {
            return CRAMPONS_MODEL;
        }

        return stack.is(Clothes.CLIMBING_GLOVES.get()) ? GLOVES_MODEL : null;
    }

    /**
     * Any stack that is neither goggles nor crampons is drawn at the hands.
     */
    public static List<Spot> spots(ItemStack stack) {
        if (stack.is(Gear.SNOW_GOGGLES.get())) {
            return HEAD;
        }

        return stack.is(Gear.CRAMPONS.get()) ? FEET : HANDS;
    }

    /// Draws the worn model once for every spot of the stack, following each body part.
    public static void render(ItemStack stack, BakedModel model, HumanoidModel<?> body, PoseStack poseStack,
            MultiBufferSource buffers, int light) {
        for (Spot spot : spots(stack)) {
            // Each spot pushes and pops its own pose, so one spot's transform never carries into
            // the next.
            poseStack.pushPose();
            // Applying the part's pose makes the item follow the limb's animation.
            spot.part().apply(body).translateAndRotate(poseStack);
            poseStack.translate(spot.at().x(), spot.at().y(), spot.at().z());
            // Flip the model upright in the part's space.
            poseStack.scale(-1.0F, -1.0F, 1.0F);
            // The baked model is passed in and is used in place of the stack's own model.
            Minecraft.getInstance().getItemRenderer().render(
                stack,
                ItemDisplayContext.NONE,
                false,
                poseStack,
                buffers,
                light,
                OverlayTexture.NO_OVERLAY,
                model
            );
            poseStack.popPose();
        }
    }

    /// Only the first layer takes the dye colour; undyed gear gets the wool tint.
    public static int tint(ItemStack stack, int layer) {
        // -1 means no tint. A stack with no dye component falls back to the undyed wool colour.
        return layer > 0 ? -1 : DyedItemColor.getOrDefault(stack, Clothes.UNDYED);
    }
}
