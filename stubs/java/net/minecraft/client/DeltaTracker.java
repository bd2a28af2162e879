// Stand-in for Minecraft 1.21.1.
package net.minecraft.client;

public interface DeltaTracker {
    float getRealtimeDeltaTicks();

    class Timer implements DeltaTracker {
        float realtimeDeltaTicks = 1.0F;

        @Override public float getRealtimeDeltaTicks() { return realtimeDeltaTicks; }
    }
}
