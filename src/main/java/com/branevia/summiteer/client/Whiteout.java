/*
 * Blends the fog's start, end and colour from the vanilla values toward a whiteout, all weighted
 * by one shared `amount` between 0 and 1. `advance` moves that amount toward 1 or 0 each time it
 * is called, depending on `wanted`. `start`, `end` and `colour` then read it. `end` also records
 * its result for `lastEnd`.
 */
package com.branevia.summiteer.client;

import com.branevia.summiteer.Config;
import com.branevia.summiteer.zones.Zone;
import com.branevia.summiteer.zones.Zones;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.biome.Biome;

/// Snowfall on the summit closes the fog in to a whiteout, faded in and out over time.
public final class Whiteout {
    /// The whited-out fog end, without and with snow goggles.
    static final float END = 20.0F;
    static final float END_GOGGLES = 48.0F;

    private static final float START = 0.0F;
    /**
     * A full fade from 0 to 1, or back, takes 60 ticks of elapsed time.
     */
    private static final float FADE_PER_TICK = 1.0F / 60.0F;
    private static final float GREY = 0.82F;

    private static float amount;
    /**
     * Holds `Float.MAX_VALUE` until `end` is first called.
     */
    private static float lastEnd = Float.MAX_VALUE;

    private Whiteout() {}

    public static float amount() {
        return amount;
    }

    /// The fog end most recently returned by `end`.
    public static float lastEnd() {
        return lastEnd;
    }

    public static boolean wanted(ClientLevel level, BlockPos camera) {
        return Config.whiteouts
            && level.isRaining()
            && Zones.at(level, camera) == Zone.SUMMIT
            && level.getBiome(camera).value().getPrecipitationAt(camera) == Biome.Precipitation.SNOW;
    }

    public static void advance(boolean wanted, float elapsedTicks) {
        float step = FADE_PER_TICK * elapsedTicks;

        // The result is clamped to 0..1. For example, with amount 0.5 and 3 elapsed ticks the step
        // is 0.05, giving 0.55.
        amount = wanted ? Math.min(1.0F, amount + step) : Math.max(0.0F, amount - step);
    }

    public static float start(float vanilla) {
        // `START` is 0, so the blend is vanilla × (1 − amount). The min keeps a vanilla start that
        // is already below it.
        return Math.min(vanilla, lerp(vanilla, START));
    }

    public static float end(float vanilla, boolean goggles) {
        // The min never pushes the fog farther than vanilla. With vanilla 192 and amount 0.5,
        // goggles give 192 + (48 − 192) × 0.5 = 120, and no goggles give 106.
        float end = Math.min(vanilla, lerp(vanilla, goggles ? END_GOGGLES : END));

        lastEnd = end;

        return end;
    }

    public static float colour(float vanilla, int channel) {
        // Channel 2 blends toward 0.86 and the other channels toward 0.82. At amount 1 the result
        // equals that target exactly.
        return lerp(vanilla, channel == 2 ? GREY + 0.04F : GREY);
    }

    private static float lerp(float from, float to) {
        // Amount 0 returns `from` and amount 1 returns `to`.
        return from + (to - from) * amount;
    }
}
