// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.tags.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.block.state.*;

/** Mines what the pickaxe tag names at its tier's speed. */
public class PickaxeItem extends Item {
    /**
     * Durability is fixed at 250 whatever the tier. Destroy speed ignores the tier's tag of blocks
     * it cannot mine, unlike the game's tool rules.
     */
    private final Tiers tier;

    public PickaxeItem(Tiers tier, Item.Properties properties) {
        super(properties.durability(250));
        this.tier = tier;
    }

    public static ItemAttributeModifiers createAttributes(Tiers tier, float attackDamage, float attackSpeed) {
        return new ItemAttributeModifiers(attackDamage + tier.getAttackDamageBonus(), attackSpeed);
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        return state.is(BlockTags.MINEABLE_WITH_PICKAXE) ? tier.getSpeed() : 1.0F;
    }
}
