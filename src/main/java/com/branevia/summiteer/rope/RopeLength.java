package com.branevia.summiteer.rope;

import java.util.function.IntPredicate;

/**
 * How far a rope reaches: a full length, the coil in your pack, or the ground,
 * whichever ends it first.
 */
public final class RopeLength {

    /** The deepest a rope hangs. */
    public static final int MAX = 32;

    private RopeLength() {
    }

    /**
     * How many blocks a new roll adds below those already hanging. It stops at
     * {@link #MAX} in total, at the carried count unless creative, and at the
     * first block below that isn't free.
     */
    public static int drop(int hanging, int carried, boolean creative, IntPredicate airBelow) {
        int added = 0;
        // The test gets the offset below the current end, so the first non-air block stops the
        // roll. E.g. 30 hanging, 5 carried, all air: adds 2. With MAX already hanging it adds 0.
        while (hanging + added < MAX
                && (creative || added < carried)
                && airBelow.test(added)) {
            added++;
        }
        return added;
    }
}
