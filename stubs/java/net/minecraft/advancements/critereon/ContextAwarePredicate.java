// Stand-in for Minecraft 1.21.1.
package net.minecraft.advancements.critereon;

/** A condition on the player; the stand-in checks none. */
public class ContextAwarePredicate { }
