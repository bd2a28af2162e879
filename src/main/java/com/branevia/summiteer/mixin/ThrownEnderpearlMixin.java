/*
 * Gives each thrown ender pearl's tick to the weather code first, so wind drift alters the pearl
 * before vanilla moves it that tick.
 */
package com.branevia.summiteer.mixin;

import com.branevia.summiteer.weather.Weather;

import net.minecraft.world.entity.projectile.ThrownEnderpearl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** A pearl in flight drifts with the wind. */
@Mixin(ThrownEnderpearl.class)
public abstract class ThrownEnderpearlMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void summiteer$drift(CallbackInfo ci) {
        Weather.driftPearl((ThrownEnderpearl) (Object) this);
    }
}
