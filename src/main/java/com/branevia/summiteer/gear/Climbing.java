package com.branevia.summiteer.gear;

import com.branevia.summiteer.zones.Zone;

/// The numbers behind climbing: speeds in blocks per second and the vertical velocity
/// that produces each of them against gravity and drag.
public final class Climbing {
    static final double BARE_BLOCKS_PER_SECOND = 1.0;
    static final double GLOVES_BLOCKS_PER_SECOND = 1.6;
    static final double LADDER_BLOCKS_PER_SECOND = 2.35;
    /**
     * This is the gloves speed times the ladder speed: 1.6 × 2.35 = 3.76.
     */
    static final double ROPE_GLOVES_BLOCKS_PER_SECOND = GLOVES_BLOCKS_PER_SECOND * LADDER_BLOCKS_PER_SECOND;

    static final double GRAVITY = 0.08;
    static final double DRAG = 0.98;

    /// How far past the player's box the grip check reaches.
    public static final double REACH = 0.05;

    private Climbing() {}

    /// Snow and ice always grip; rock grips anywhere but the low zone.
    public static boolean grips(boolean snowOrIce, boolean rock, Zone zone) {
        // && binds tighter than ||. A null zone with rock counts as not low, so it grips.
        return snowOrIce || rock && zone != Zone.LOW;
    }

    public static double blocksPerSecond(boolean gloves) {
        return gloves ? GLOVES_BLOCKS_PER_SECOND : BARE_BLOCKS_PER_SECOND;
    }

    public static double climbVelocity(boolean gloves) {
        return velocityFor(blocksPerSecond(gloves));
    }

    public static double ropeGlovesVelocity() {
        return velocityFor(ROPE_GLOVES_BLOCKS_PER_SECOND);
    }

    /**
     * For example, 1.0 block per second gives 1 / 20 / 0.98 + 0.08 ≈ 0.1310. Then `risePerTick`
     * gives (0.1310 - 0.08) × 0.98 = 0.05 per tick, which is 20 ticks × 0.05 = 1 block per second.
     */
    private static double velocityFor(double blocksPerSecond) {
        // Undo one tick of drag and gravity so the climber rises at the given speed.
        return blocksPerSecond / 20.0 / DRAG + GRAVITY;
    }

    /// The rise per tick that a given velocity produces.
    static double risePerTick(double velocity) {
        return (velocity - GRAVITY) * DRAG;
    }
}
