package com.branevia.summiteer.camp;

/**
 * Which cairn chimes on which second.
 */
public final class CairnChime {
    /** One chime every this many seconds. */
    public static final int EVERY_SECONDS = 3;

    private CairnChime() {
    }

    /**
     * Does the cairn at {@code place} ring on {@code second}? The place
     * offsets the phase, so different cairns ring on different seconds.
     */
    public static boolean now(long second, int place) {
        // floorMod stays non-negative for a negative sum. Second 2 at place -4 gives 1, where %
        // would give -2 and never ring.
        return Math.floorMod(second + place, EVERY_SECONDS) == 0;
    }
}
