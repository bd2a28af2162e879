package com.branevia.summiteer.zones;

import com.branevia.summiteer.Config;
import com.branevia.summiteer.Summiteer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

/** Decides which band a position belongs to. */
public final class Zones {

    /** Common tag for mountain biomes, checked alongside the vanilla one. */
    public static final TagKey<Biome> C_IS_MOUNTAIN =
            TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("c", "is_mountain"));
    /** Biomes treated as true peaks. */
    public static final TagKey<Biome> ABOVE_TREELINE =
            TagKey.create(Registries.BIOME, Summiteer.id("above_treeline"));

    private Zones() {}

    public static Zone at(Level level, BlockPos pos) {
        // Every other dimension is low ground, decided before any biome lookup.
        if (level.dimension() != Level.OVERWORLD) return Zone.LOW;
        Holder<Biome> biome = level.getBiome(pos);
        return band(
                isMountain(biome),
                isPeak(biome),
                pos.getY(),
                level.getSeaLevel(),
                Config.highAboveSeaLevel,
                Config.summitAboveSeaLevel);
    }

    public static boolean isMountain(Holder<Biome> biome) {
        // Either tag alone is enough.
        return biome.is(BiomeTags.IS_MOUNTAIN) || biome.is(C_IS_MOUNTAIN);
    }

    public static boolean isPeak(Holder<Biome> biome) {
        return biome.is(ABOVE_TREELINE);
    }

    /** The pure decision behind {@link #at}, kept free of game objects. */
    public static Zone band(
            boolean mountain, boolean peak, int y, int seaLevel, int highAboveSeaLevel, int summitAboveSeaLevel) {
        // Negative below sea level; a peak biome there still counts as high.
        int rise = y - seaLevel;
        // Checked first and regardless of biome, so any overworld position clearing the summit
        // margin is a summit. With sea level 63 and a margin of 100, y 163 is SUMMIT.
        if (rise >= summitAboveSeaLevel) return Zone.SUMMIT;
        // A peak biome counts as high at any altitude below the summit margin;
        // other mountain biomes only once they clear the high margin.
        if (peak || (mountain && rise >= highAboveSeaLevel)) return Zone.HIGH;
        return Zone.LOW;
    }
}
