// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

/**
 * Unlike the game, drop ignores randomly and gives the item no motion, displayClientMessage stores
 * every message whatever actionBar is, setGameMode sets only invulnerable, and startSleepInBed
 * checks neither time, distance nor monsters.
 */
public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private GameType gameType = GameType.SURVIVAL;
    private BlockPos sleepingPos;
    /** Messages shown to the player, kept where a test can read them. */
    public final List<Component> messages = new ArrayList<>();

    protected Player(Level level) {
        super(level, 0.6F, 1.8F);
    }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public boolean isCreative() { return gameType == GameType.CREATIVE; }
    @Override public boolean isSpectator() { return gameType == GameType.SPECTATOR; }
    public boolean hasInfiniteMaterials() { return isCreative(); }
    public boolean isSecondaryUseActive() { return isShiftKeyDown(); }
    @Override public boolean isSleeping() { return sleepingPos != null; }
    @Override public double getEyeY() { return getY() + 1.62; }
    @Override public SoundSource getSoundSource() { return SoundSource.PLAYERS; }
    @Override public boolean canFreeze() { return !abilities.invulnerable && super.canFreeze(); }
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }

    public void setGameMode(GameType type) {
        gameType = type;
        abilities.invulnerable = type == GameType.CREATIVE || type == GameType.SPECTATOR;
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : super.getItemBySlot(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.items.set(inventory.selected, stack);
        } else {
            super.setItemSlot(slot, stack);
        }
    }

    public ItemEntity drop(ItemStack stack, boolean randomly) {
        ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
        level().addFreshEntity(item);
        return item;
    }

    /** Lies down in the bed at pos; both halves are marked occupied, as the game's shape update does. */
    public void startSleepInBed(BlockPos pos) {
        sleepingPos = pos;
        BlockState bed = level().getBlockState(pos);
        if (bed.hasProperty(BedBlock.OCCUPIED)) {
            for (BlockPos half : List.of(pos, pos.relative(BedBlock.getConnectedDirection(bed)))) {
                level().setBlock(half, level().getBlockState(half).setValue(BedBlock.OCCUPIED, true), 3);
            }
        }
    }
}
