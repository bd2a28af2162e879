package com.branevia.summiteer.fabric.mixin;

import com.branevia.summiteer.clothes.Clothes;

import net.minecraft.world.item.ItemStack;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Gives undyed wool clothing an off-white default colour instead of the vanilla leather one.
 */
@Mixin(HumanoidArmorLayer.class)
public abstract class HumanoidArmorLayerMixin {

    /**
     * Replaces argument index 1, the int, of that call inside renderArmorPiece.
     */
    @ModifyArg(method = "renderArmorPiece",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/component/DyedItemColor;getOrDefault(Lnet/minecraft/world/item/ItemStack;I)I"),
            index = 1)
    private int summiteer$undyedWool(ItemStack stack, int colour) {

        // Non-wool stacks keep the original value, so other armour is unaffected.
        return Clothes.isWoolClothing(stack) ? Clothes.UNDYED : colour;
    }
}
