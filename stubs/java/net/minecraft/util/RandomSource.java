// Stand-in for Minecraft 1.21.1.
package net.minecraft.util;

import java.util.*;

/**
 * Offers only nextDouble, drawn from an unseeded java.util.Random.
 */
public interface RandomSource {
    double nextDouble();

    static RandomSource create() {
        Random random = new Random();
        return random::nextDouble;
    }
}
