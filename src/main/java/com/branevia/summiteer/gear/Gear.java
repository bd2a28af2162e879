/*
 * Registers the snow goggles, crampons and ice axe through the platform's registrar and adds them
 * to vanilla creative tabs. The wear checks ask the platform whether a player has a given item in
 * an accessory slot, and only players ever count. `onIceWall` scans the blocks around a player
 * holding the axe for a solid tagged block that grips. It looks up the zone only once a rock block
 * turns up. `serverTick` runs that check for each player to clear fall distance and grant the
 * climbing advancement. `Accessory` items equip on right-click through the platform and hand back
 * whatever they displaced.
 */
package com.branevia.summiteer.gear;

import com.branevia.summiteer.Summiteer;
import com.branevia.summiteer.advancement.Advancements;
import com.branevia.summiteer.clothes.Clothes;
import com.branevia.summiteer.platform.Services;
import com.branevia.summiteer.zones.Zone;
import com.branevia.summiteer.zones.Zones;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/// The mountain's safety kit: snow goggles, crampons and the ice axe.
public final class Gear {
    /// Blocks the ice axe grips anywhere.
    public static final TagKey<Block> ICE_AXE_CLIMBABLE = TagKey.create(
        Registries.BLOCK,
        Summiteer.id("ice_axe_climbable")
    );

    /// Rock the ice axe grips only outside the low zone; `Climbing.grips` enforces it.
    public static final TagKey<Block> ICE_AXE_CLIMBABLE_HIGH = TagKey.create(
        Registries.BLOCK,
        Summiteer.id("ice_axe_climbable_high")
    );

    /// The friction crampons give.
    public static final float CRAMPON_FRICTION = 0.6F;

    /**
     * A stack size of 1 matters because `Accessory.use` hands a copy of the whole held stack to
     * the slot.
     */
    public static final Supplier<Item> SNOW_GOGGLES = item(
        "snow_goggles",
        properties -> properties.stacksTo(1),
        properties -> new Accessory(properties, SoundEvents.ARMOR_EQUIP_LEATHER)
    );
    /**
     * Crampons differ from the goggles only in the chain equip sound.
     */
    public static final Supplier<Item> CRAMPONS = item(
        "crampons",
        properties -> properties.stacksTo(1),
        properties -> new Accessory(properties, SoundEvents.ARMOR_EQUIP_CHAIN)
    );
    /// An iron-tier pickaxe with its own attack numbers.
    public static final Supplier<Item> ICE_AXE = item(
        "ice_axe",
        properties -> {
            // The iron-tier attack attributes are set on the properties here. `IceAxe` then passes
            // the same properties, with the same tier, to `PickaxeItem`.
            properties.attributes(PickaxeItem.createAttributes(Tiers.IRON, 2.0F, -2.6F));

            // Returns the same, now modified, instance that `item` created fresh for this build.
            return properties;
        },
        IceAxe::new
    );

    /**
     * The keys are built by name in the default namespace. Nothing is looked up here.
     */
    private static final ResourceKey<CreativeModeTab> COMBAT_TAB = vanillaTab("combat");
    private static final ResourceKey<CreativeModeTab> TOOLS_TAB = vanillaTab("tools_and_utilities");

    private Gear() {}

    /// Adds the gear to the creative tabs.
    public static void init() {
        // The goggles and crampons go to combat, and the axe goes to tools.
        Services.PLATFORM.addToCreativeTab(COMBAT_TAB, SNOW_GOGGLES);
        Services.PLATFORM.addToCreativeTab(COMBAT_TAB, CRAMPONS);
        Services.PLATFORM.addToCreativeTab(TOOLS_TAB, ICE_AXE);
    }

    public static boolean wearsGoggles(LivingEntity entity) {
        return wears(entity, SNOW_GOGGLES);
    }

    public static boolean wearsCrampons(LivingEntity entity) {
        return wears(entity, CRAMPONS);
    }

    public static boolean wearsClimbingGloves(LivingEntity entity) {
        return wears(entity, Clothes.CLIMBING_GLOVES);
    }

    private static boolean wears(LivingEntity entity, Supplier<Item> item) {
        // Non-players return false without asking the platform. The predicate compares item
        // identity, so any stack of that item matches.
        return entity instanceof Player && Services.PLATFORM.wearsAccessory(entity, stack -> stack.is(item.get()));
    }

    /// The hand that holds the axe, or null if neither does.
    public static InteractionHand iceAxeHand(LivingEntity entity) {
        // The main hand is checked first, so if both hands hold an axe the result is `MAIN_HAND`.
        if (entity.getMainHandItem().is(ICE_AXE.get())) {
            return InteractionHand.MAIN_HAND;
        }

        return entity.getOffhandItem().is(ICE_AXE.get()) ? InteractionHand.OFF_HAND : null;
    }

    /// Whether a player holding the axe is right beside a solid block that grips,
    /// from just above the feet up to at most 1.2 blocks.
    public static boolean onIceWall(LivingEntity entity) {
        // Spectators and flying players never cling, so `serverTick` leaves their fall distance
        // alone.
        if (!(entity instanceof Player player) || player.isSpectator() || player.getAbilities().flying) {
            return false;
        }
        if (iceAxeHand(player) == null) {
            return false;
        }

        AABB box = player.getBoundingBox();
        Level level = player.level();

        double reach = Climbing.REACH;
        // The box is widened by `REACH` so that blocks touching its sides fall inside. For
        // example, minY 64.0 and maxY 65.8 give a bottom y of 64.1 and a top y of min(65.7, 65.2)
        // = 65.2, so rows 64 and 65 are scanned.
        BlockPos min = BlockPos.containing(box.minX - reach, box.minY + 0.1, box.minZ - reach);
        BlockPos max = BlockPos.containing(
            box.maxX + reach,
            Math.min(box.maxY - 0.1, box.minY + 1.2),
            box.maxZ + reach
        );

        // The zone is looked up at most once per call, at the player's own block rather than the
        // wall's, and then reused.
        Zone zone = null;

        for (BlockPos pos : BlockPos.betweenClosed(min, max)) {
            BlockState state = level.getBlockState(pos);
            // The snow-and-ice tag wins, so a block in both tags never triggers a zone lookup.
            boolean snowOrIce = state.is(ICE_AXE_CLIMBABLE);
            boolean rock = !snowOrIce && state.is(ICE_AXE_CLIMBABLE_HIGH);

            // Untagged blocks are skipped before the collision-shape query.
            if (!snowOrIce && !rock) {
                continue;
            }
            // A tagged block with no collision shape offers nothing to grip.
            if (state.getCollisionShape(level, pos).isEmpty()) {
                continue;
            }
            if (rock && zone == null) {
                zone = Zones.at(level, player.blockPosition());
            }
            // Snow and ice pass whatever the zone is. Rock passes unless the zone is `LOW`.
            if (Climbing.grips(snowOrIce, rock, zone)) {
                // The first block that grips ends the scan.
                return true;
            }
        }

        return false;
    }

    /// The vanilla climbable test (ladders, vines, scaffolding).
    public static boolean onVanillaClimbable(LivingEntity entity) {
        // Reads the block at the entity's own position, so a ladder next to the player but not in
        // their space does not count.
        return entity.getInBlockState().is(BlockTags.CLIMBABLE);
    }

    /// Clears the fall distance of every player on an ice wall, and grants the
    /// climbing advancement to those off the ground.
    public static void serverTick(MinecraftServer server) {
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            if (!onIceWall(player)) {
                continue;
            }

            // Since this is reset on every call while the player clings, a later landing only
            // counts the fall after they left the wall.
            player.resetFallDistance();

            // Clinging while standing on the ground does not earn the advancement.
            if (!player.onGround()) {
                Advancements.fire(player, Advancements.ICE_CLIMB);
            }
        }
    }

    private static ResourceKey<CreativeModeTab> vanillaTab(String name) {
        // For example, "combat" becomes the key minecraft:combat.
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name));
    }

    private static Supplier<Item> item(
        String name,
        Function<Item.Properties, Item.Properties> properties,
        Function<Item.Properties, Item> kind
    ) {
        // Each supplier call starts from new `Item.Properties`, runs the customiser, and then
        // constructs the item.
        return Services.PLATFORM.register(
            Registries.ITEM,
            Summiteer.id(name),
            () -> kind.apply(properties.apply(new Item.Properties()))
        );
    }

    /// The ice axe: a pickaxe with a description tooltip.
    public static class IceAxe extends PickaxeItem {
        public IceAxe(Item.Properties properties) {
            super(Tiers.IRON, properties);
        }

        @Override
        public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
            // Ignores the stack and flag, and always adds the grey line whose key is the item's
            // description id plus ".desc".
            tooltip.add(Component.translatable(getDescriptionId() + ".desc").withStyle(ChatFormatting.GRAY));
        }
    }

    /// A worn accessory: right-click moves the held piece into its slot, puts the
    /// piece it replaces into the hand and plays the equip sound.
    public static class Accessory extends Described {
        private final Holder<SoundEvent> sound;

        public Accessory(Item.Properties properties, Holder<SoundEvent> sound) {
            super(properties);
            this.sound = sound;
        }

        @Override
        public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
            ItemStack held = player.getItemInHand(hand);

            // The client reports success without changing anything. Only the server moves items.
            if (level.isClientSide()) {
                return InteractionResultHolder.success(held);
            }

            // A copy goes to the slot, so the slot and the hand never share one stack object.
            ItemStack previous = Services.PLATFORM.equipAccessory(player, held.copy());

            if (previous == null) {
                // A null from the platform leaves the hand untouched and passes the use on.
                return InteractionResultHolder.pass(held);
            }

            // Whatever the platform returned replaces the held piece, so the piece leaves the
            // hand.
            player.setItemInHand(hand, previous);

            // With a null player the sound is played for everyone nearby, including the wearer.
            level.playSound(
                null,
                player.getX(),
                player.getY(),
                player.getZ(),
                sound,
                player.getSoundSource(),
                1.0F,
                1.0F
            );

            // Reports success with the hand's new contents.
            return InteractionResultHolder.success(previous);
        }
    }

    /// An item with a description tooltip.
    public static class Described extends Item {
        public Described(Item.Properties properties) {
            super(properties);
        }

        @Override
        public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
            // The key is the item's description id plus ".desc", shown in grey and regardless of
            // the stack.
            tooltip.add(Component.translatable(getDescriptionId() + ".desc").withStyle(ChatFormatting.GRAY));
        }
    }
}
