package com.branevia.summiteer.fabric.mixin;

import com.branevia.summiteer.clothes.Clothes;

import net.minecraft.class_1799;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Gives undyed wool clothing an off-white default colour instead of the vanilla leather one.
 */
@Mixin(class_970.class)
public abstract class HumanoidArmorLayerMixin {

    /**
     * Replaces argument index 1, the int, of that call inside method_4169.
     */
    @ModifyArg(method = "method_4169",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_9282;method_57470(Lnet/minecraft/class_1799;I)I"),
            index = 1)
    private int summiteer$undyedWool(class_1799 stack, int tintIndex) {

        // Non-wool stacks keep the original value, so other armour is unaffected.
        return Clothes.isWoolClothing(stack) ? -1647157 : tintIndex;
    }
}
