package com.branevia.summiteer.weather;

import com.branevia.summiteer.zones.Zone;

/**
 * The wind: how hard gusts push, how far pearls drift, which way it blows and
 * when the next gust comes. Every gust is announced before it lands.
 */
public final class Wind {
    /** Ticks between the warning and the gust landing. */
    public static final int WARNING_TICKS = 40;

    /** Sideways push of a gust, per zone. */
    static final double HIGH_PUSH = 0.35;
    static final double SUMMIT_PUSH = 0.55;
    /** Multiplier in a snowstorm. */
    static final double STORM = 1.5;
    /** Multiplier while crouching. */
    static final double BRACED = 0.25;
    /** Multiplier while gliding. */
    static final double GLIDING = 1.5;
    /** Multiplier when wearing crampons. */
    static final double CRAMPONS = 0.5;

    /** Sideways drift per tick for a pearl in flight, per zone. */
    static final double HIGH_PEARL_DRIFT = 0.01;
    static final double SUMMIT_PEARL_DRIFT = 0.02;

    /** Ticks for the wind to turn a full circle. */
    static final long TURN_TICKS = 96_000;

    private Wind() {
    }

    /** Sideways speed for a player. */
    public static double strength(Zone zone, boolean storm, boolean crouching, boolean gliding, boolean crampons) {
        // No default: a new Zone constant won't compile until it gets a push here and in
        // pearlDrift.
        double push = switch (zone) {
            case LOW -> 0.0;
            case HIGH -> HIGH_PUSH;
            case SUMMIT -> SUMMIT_PUSH;
        };
        if (storm) {
            push *= STORM;
        }
        // Gliding skips the crouch and crampon multipliers. E.g. summit storm gliding: 0.55 × 1.5
        // × 1.5 ≈ 1.24; summit crouched in crampons without a storm: 0.55 × 0.25 × 0.5 ≈ 0.069.
        if (gliding) {
            // Gliding is already you being carried: the weather can only make it quicker.
            push *= GLIDING;
        } else {
            if (crouching) {
                push *= BRACED;
            }
            // Crampons grip the ice.
            if (crampons) {
                push *= CRAMPONS;
            }
        }
        return push;
    }

    /** Sideways drift per tick for a pearl in flight. */
    public static double pearlDrift(Zone zone, boolean storm) {
        double drift = switch (zone) {
            case LOW -> 0.0;
            case HIGH -> HIGH_PEARL_DRIFT;
            case SUMMIT -> SUMMIT_PEARL_DRIFT;
        };
        return storm ? drift * STORM : drift;
    }

    /** Which way the wind is blowing, in radians: the same for everyone, turning once every {@link #TURN_TICKS}. */
    public static double direction(long gameTime) {
        // floorMod keeps the angle in 0 to 2π for any game time. E.g. tick 24,000 is a quarter
        // turn, π/2, so the wind blows toward +z.
        return Math.floorMod(gameTime, TURN_TICKS) / (double) TURN_TICKS * 2 * Math.PI;
    }

    /**
     * Ticks until the next gust, spread evenly between two bounds by the roll;
     * a storm brings gusts sooner.
     */
    public static int ticksUntilNextGust(boolean storm, double roll) {
        int min = storm ? 100 : 160;
        int max = storm ? 200 : 320;
        // A roll in 0 to 1 gives 100 to 200 ticks in a storm, else 160 to 320; e.g. 0.5 without a
        // storm gives 240.
        return min + (int) Math.round(roll * (max - min));
    }
}
