// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.resources.model;

import net.minecraft.resources.*;

/** A loaded model, known by the file it came from. */
public record BakedModel(ResourceLocation id) { }
