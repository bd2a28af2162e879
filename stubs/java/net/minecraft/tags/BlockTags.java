// Stand-in for Minecraft 1.21.1.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class BlockTags {
    public static final TagKey<Block> CLIMBABLE = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("climbable"));
    public static final TagKey<Block> FIRE = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("fire"));
    public static final TagKey<Block> CAMPFIRES = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("campfires"));
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("mineable/pickaxe"));

    private BlockTags() { }
}
