// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

/** A map of block states, a biome, weather, time and the entities in it. */
public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));

    /** A sound played in the level, kept where a test can read it. */
    public record Sound(SoundEvent sound, double x, double y, double z, long time) { }

    private final ResourceKey<Level> dimension;
    private final boolean clientSide;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected Holder<Biome> biome;
    protected boolean raining;
    protected long gameTime;
    protected long dayTime;
    protected final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    protected final RandomSource random = RandomSource.create();

    protected Level(ResourceKey<Level> dimension, boolean clientSide, Holder<Biome> biome) {
        this.dimension = dimension;
        this.clientSide = clientSide;
        this.biome = biome;
    }

    public ResourceKey<Level> dimension() { return dimension; }
    /** Beds set the spawn, and sleep, in the overworld alone. */
    public boolean bedWorks() { return dimension == OVERWORLD; }
    public boolean isClientSide() { return clientSide; }
    public int getSeaLevel() { return 63; }
    public RandomSource getRandom() { return random; }
    public boolean isRaining() { return raining; }
    public long getGameTime() { return gameTime; }
    public long getDayTime() { return dayTime; }
    /**
     * Night is a fixed window here, 13000 to 23000 of each 24000 ticks, in every dimension; the
     * game reads sky darkness, which rain also changes, and in dimensions of fixed time reports
     * neither day nor night.
     */
    public boolean isNight() { long time = getDayTime() % 24000; return time >= 13000 && time < 23000; }
    public boolean isDay() { return !isNight(); }
    public void setRaining(boolean raining) { this.raining = raining; }
    public void setDayTime(long time) { dayTime = time; }
    /**
     * One biome for every position here, unlike the game.
     */
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }
    public void setBiome(Holder<Biome> biome) { this.biome = biome; }
    public List<Entity> getEntities() { return entities; }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Flags are ignored here, with no neighbour or shape updates, unlike the game.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.equals(state)) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!clientSide) {
            old.onRemove(this, pos, state, false);
            state.onPlace(this, pos, old, false);
        }
        return true;
    }

    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        if (drop) {
            Block.dropResources(state, this, pos);
        }
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    /** Open sky: nothing but air above, up to the build limit. */
    public boolean canSeeSky(BlockPos pos) {
        for (int y = pos.getY() + 1; y < 320; y++) {
            if (!getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).isAir()) {
                return false;
            }
        }
        return true;
    }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        return true;
    }

    /**
     * Schedules nothing here; the game runs the block's tick after the delay.
     */
    public void scheduleTick(BlockPos pos, Block block, int delay) { }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, x, y, z, getGameTime()));
    }

    public void playSound(Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
        playSound(except, x, y, z, sound.value(), source, volume, pitch);
    }

    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }
}
