/*
 * Patches living entities so that standing against an ice wall or on a rope counts as climbing,
 * gives those cases their own upward speed, and makes crampon wearers grip better on slippery
 * blocks. The climbable check decides whether vanilla's climbing movement runs at all, and the
 * speed constant only replaces vanilla's value within that movement.
 */
package com.branevia.summiteer.mixin;

import com.branevia.summiteer.gear.Climbing;
import com.branevia.summiteer.gear.Gear;
import com.branevia.summiteer.rope.Ropes;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Ice walls and ropes count as climbable, each at its own speed, and crampons grip on slippery
 * ground.
 */
@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

    @Inject(method = "onClimbable", at = @At("HEAD"), cancellable = true)
    private void summiteer$iceWallOrRope(CallbackInfoReturnable<Boolean> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        // Spectators fall through to vanilla's answer; otherwise true ends the method before
        // vanilla's own check.
        if (!self.isSpectator() && (Gear.onIceWall(self) || Ropes.onRope(self))) {
            cir.setReturnValue(true);
        }
    }

    /** Vanilla's 0.2 upward while climbing against a wall or jumping. */
    @ModifyConstant(method = "handleRelativeFrictionAndCalculateMovement", constant = @Constant(doubleValue = 0.2))
    private double summiteer$climbSpeed(double vanilla) {
        LivingEntity self = (LivingEntity) (Object) this;
        // Ladders and other vanilla climbables keep vanilla's speed even beside an ice wall, and
        // gloves raise the ice speed.
        if (Gear.onIceWall(self) && !Gear.onVanillaClimbable(self)) {
            return Climbing.climbVelocity(Gear.wearsClimbingGloves(self));
        }
        // On a rope without gloves the vanilla 0.2 stays, so bare rope climbing matches ladder
        // speed.
        return Ropes.onRope(self) && Gear.wearsClimbingGloves(self) ? Climbing.ropeGlovesVelocity() : vanilla;
    }

    @Redirect(method = "travel",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/block/Block;getFriction()F"))
    private float summiteer$cramponFriction(Block block) {
        float friction = block.getFriction();
        // Lower friction stops sliding sooner, so Math.min can only make a block grippier, and
        // blocks already below CRAMPON_FRICTION stay as they are.
        return Gear.wearsCrampons((LivingEntity) (Object) this) ? Math.min(friction, Gear.CRAMPON_FRICTION) : friction;
    }
}
