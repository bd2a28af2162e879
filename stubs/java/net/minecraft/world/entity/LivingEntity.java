// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/** Equipment, health, freezing and the game's own movement: friction, gravity 0.08, drag 0.98 and climbing. */
public abstract class LivingEntity extends Entity {
    /**
     * Equipment is a plain slot map and health starts at 20.
     */
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    protected boolean jumping;
    private float health = 20.0F;

    protected LivingEntity(Level level, float width, float height) {
        super(level, width, height);
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem(); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public void setJumping(boolean jumping) { this.jumping = jumping; }
    public float getHealth() { return health; }
    public boolean isSleeping() { return false; }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Unlike the game, damage comes straight off health, with no armor, hurt cooldown or
        // death, and every hit returns true.
        health -= amount;
        return true;
    }

    public boolean onClimbable() {
        return !isSpectator() && getInBlockState().is(BlockTags.CLIMBABLE);
    }

    @Override
    public boolean canFreeze() {
        if (isSpectator()) {
            return false;
        }
        for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)) {
            if (getItemBySlot(slot).is(ItemTags.FREEZE_IMMUNE_WEARABLES)) {
                return false;
            }
        }
        return super.canFreeze();
    }

    @Override
    public void tick() {
        super.tick();
        aiStep();
    }

    public void aiStep() {
        if (!level().isClientSide()) {
            // Frozen ticks only fall here, by 2 a tick. Powder snow, which raises them in the
            // game, is not checked, so only setTicksFrozen raises them.
            setTicksFrozen(Math.max(0, getTicksFrozen() - 2));
            if (tickCount % 40 == 0 && isFullyFrozen() && canFreeze()) {
                hurt(damageSources().freeze(), 1.0F);
            }
        }
        if (jumping && onGround()) {
            setDeltaMovement(getDeltaMovement().x, 0.42, getDeltaMovement().z);
        }
        if (!isSleeping()) {
            travel(Vec3.ZERO);
        }
    }

    /**
     * The input vector is ignored, so an entity can only coast, fall and climb.
     */
    public void travel(Vec3 input) {
        float friction = level().getBlockState(getBlockPosBelowThatAffectsMyMovement()).getBlock().getFriction();
        float slowdown = onGround() ? friction * 0.91F : 0.91F;
        Vec3 motion = handleRelativeFrictionAndCalculateMovement(input, friction);
        setDeltaMovement(motion.x * slowdown, (motion.y - 0.08) * 0.98, motion.z * slowdown);
    }

    public Vec3 handleRelativeFrictionAndCalculateMovement(Vec3 input, float friction) {
        setDeltaMovement(handleOnClimbable(getDeltaMovement()));
        move(getDeltaMovement());
        Vec3 motion = getDeltaMovement();
        if ((horizontalCollision || jumping) && onClimbable()) {
            motion = new Vec3(motion.x, 0.2, motion.z);
        }
        return motion;
    }

    private Vec3 handleOnClimbable(Vec3 motion) {
        if (!onClimbable()) {
            return motion;
        }
        resetFallDistance();
        double dy = Math.max(motion.y, -0.15);
        return new Vec3(Math.max(-0.15, Math.min(0.15, motion.x)), dy, Math.max(-0.15, Math.min(0.15, motion.z)));
    }
}
