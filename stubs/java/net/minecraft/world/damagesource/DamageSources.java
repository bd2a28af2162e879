// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.damagesource;

public class DamageSources {
    /**
     * Builds a new source on each call, while the game returns one source that it built once and
     * keeps.
     */
    public DamageSource freeze() { return new DamageSource("freeze"); }
}
