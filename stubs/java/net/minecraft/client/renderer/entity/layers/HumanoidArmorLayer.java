// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.neoforged.neoforge.client.extensions.common.*;

/** Worn armour, tinted from its dye; each piece drawn is kept with its colour where a test can read it. */
public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
    public record Piece(ItemStack stack, int colour) { }

    public static final List<Piece> DRAWN = new ArrayList<>();
    private final A armorModel;

    public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel) {
        super(renderer);
        this.armorModel = outerModel;
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffers, int light, T entity) {
        for (EquipmentSlot slot : List.of(EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD)) {
            renderArmorPiece(poseStack, buffers, entity, slot, light, armorModel);
        }
    }

    private void renderArmorPiece(PoseStack poseStack, MultiBufferSource buffers, T entity, EquipmentSlot slot, int light, A model) {
        ItemStack stack = entity.getItemBySlot(slot);
        if (stack.getItem() instanceof ArmorItem armor && armor.getEquipmentSlot() == slot) {
            // NeoForge asks the item's client extension for the undyed colour; with none, it is vanilla's leather brown.
            int colour = stack.is(ItemTags.DYEABLE)
                    ? FastColor.ARGB32.opaque(DyedItemColor.getOrDefault(stack, IClientItemExtensions.of(stack).getDefaultDyeColor(stack)))
                    : -1;
            DRAWN.add(new Piece(stack, colour));
        }
    }
}
