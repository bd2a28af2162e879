package com.branevia.summiteer.weather;

import com.branevia.summiteer.zones.Zone;

/**
 * The cold: how fast it gets to you, here, with what you are wearing.
 */
public final class Cold {
    /** Freeze rate per second with no warmth at all. */
    static final int BASE_PER_SECOND = 5;
    /** Warmth at which the cold no longer gets to you. */
    public static final int FULL_WARMTH = 5;

    private Cold() {
    }

    /** Cold when snowed on above the low zone, or at night on the summit. */
    public static boolean isCold(Zone zone, boolean snowingOnYou, boolean night) {
        // && binds tighter than ||: (above LOW and snowed on) or (SUMMIT and night).
        return zone != Zone.LOW && snowingOnYou || zone == Zone.SUMMIT && night;
    }

    /** Warmth from worn warm pieces plus one for gloves, capped at {@link #FULL_WARMTH}. */
    public static int warmth(int pieces, boolean gloves) {
        // A negative count is floored to 0. E.g. 4 pieces plus gloves gives 5; 5 plus gloves is
        // still capped at 5.
        return Math.min(FULL_WARMTH, Math.max(0, pieces) + (gloves ? 1 : 0));
    }

    /** Freeze rate per second; full warmth means none. */
    public static int perSecond(int warmth) {
        // E.g. warmth 2 gives 3 per second, warmth 5 gives 0.
        return Math.max(0, BASE_PER_SECOND - warmth);
    }
}
