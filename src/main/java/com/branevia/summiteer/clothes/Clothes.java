/*
 * Registers four wool armour pieces and the climbing gloves through the platform's registrar as
 * lazy suppliers, and `init` adds all five to the vanilla combat tab. The armour pieces share the
 * `WOOL` material, which is repaired by anything in the repairs tag. `warmth` counts tagged items
 * in the four armour slots, checks the accessory slots for any tagged item, and hands both to
 * `Cold.warmth`.
 */
package com.branevia.summiteer.clothes;

import com.branevia.summiteer.Summiteer;
import com.branevia.summiteer.gear.Gear;
import com.branevia.summiteer.platform.Services;
import com.branevia.summiteer.weather.Cold;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/// Winter wear; the warmth it gives is counted by `Cold`.
public final class Clothes {
    /// What counts as warmth — worn armour pieces add up, gloves included.
    public static final TagKey<Item> KEEPS_WARM = TagKey.create(
        Registries.ITEM,
        Summiteer.id("keeps_warm")
    );

    /// What repairs wool armour.
    public static final TagKey<Item> REPAIRS_WOOL = TagKey.create(
        Registries.ITEM,
        Summiteer.id("repairs_wool_armor")
    );

    /// The tint of undyed wool.
    public static final int UNDYED = 0xFFE6DDCB;

    /**
     * Defence is boots 1, leggings 2, chestplate 3, helmet 1 and body 3, with enchantability 15.
     * The repair ingredient is read from the tag only when asked for. There is one dyeable texture
     * layer (the `true` flag) and no toughness or knockback resistance.
     */
    public static final Holder<ArmorMaterial> WOOL = Holder.direct(new ArmorMaterial(
        Map.of(
            ArmorItem.Type.BOOTS,
            1,
            ArmorItem.Type.LEGGINGS,
            2,
            ArmorItem.Type.CHESTPLATE,
            3,
            ArmorItem.Type.HELMET,
            1,
            ArmorItem.Type.BODY,
            3
        ),
        15,
        SoundEvents.ARMOR_EQUIP_LEATHER,
        () -> Ingredient.of(REPAIRS_WOOL),
        List.of(new ArmorMaterial.Layer(Summiteer.id("wool"), "", true)),
        0.0F,
        0.0F
    ));

    /**
     * Each piece's durability is its armour type's base value times 5, taken from
     * `getDurability(5)` in `armour`.
     */
    public static final Supplier<Item> BEANIE = armour("beanie", ArmorItem.Type.HELMET);
    public static final Supplier<Item> PARKA = armour("parka", ArmorItem.Type.CHESTPLATE);
    public static final Supplier<Item> SNOW_PANTS = armour("snow_pants", ArmorItem.Type.LEGGINGS);
    public static final Supplier<Item> WOOL_SOCKS = armour("wool_socks", ArmorItem.Type.BOOTS);

    /// Worn in an accessory slot, like the goggles.
    public static final Supplier<Item> CLIMBING_GLOVES = item(
        "climbing_gloves",
        () -> new Item.Properties().stacksTo(1),
        properties -> new Gear.Accessory(properties, SoundEvents.ARMOR_EQUIP_LEATHER)
    );

    private static final ResourceKey<CreativeModeTab> COMBAT_TAB = ResourceKey.create(
        Registries.CREATIVE_MODE_TAB,
        ResourceLocation.withDefaultNamespace("combat")
    );

    /**
     * Only these four slots are counted as pieces. Hand items and the body slot are never checked
     * here.
     */
    private static final List<EquipmentSlot> ARMOUR_SLOTS = List.of(
        EquipmentSlot.HEAD,
        EquipmentSlot.CHEST,
        EquipmentSlot.LEGS,
        EquipmentSlot.FEET
    );

    private Clothes() {}

    /// Adds the clothes to the combat creative tab.
    public static void init() {
        // The gloves are added alongside the four armour pieces.
        for (Supplier<Item> item : List.of(BEANIE, PARKA, SNOW_PANTS, WOOL_SOCKS, CLIMBING_GLOVES)) {
            Services.PLATFORM.addToCreativeTab(COMBAT_TAB, item);
        }
    }

    /**
     * Checks item identity, not tags, so this matches exactly these five items whatever the warmth
     * tag holds.
     */
    public static boolean isWoolClothing(ItemStack stack) {
        return stack.is(BEANIE.get())
            || stack.is(PARKA.get())
            || stack.is(SNOW_PANTS.get())
            || stack.is(WOOL_SOCKS.get())
            || stack.is(CLIMBING_GLOVES.get());
    }

    /**
     * For example, a tagged parka and socks plus tagged gloves in an accessory slot give pieces 2
     * and hands true.
     */
    public static int warmth(LivingEntity entity) {
        int pieces = 0;

        for (EquipmentSlot slot : ARMOUR_SLOTS) {
            // Any item in the warmth tag counts, not only these clothes, and each slot adds at
            // most one.
            if (entity.getItemBySlot(slot).is(KEEPS_WARM)) {
                pieces++;
            }
        }

        // True when any worn accessory is in the warmth tag. It is a single flag, however many
        // tagged accessories are worn.
        boolean hands = Services.PLATFORM.wearsAccessory(entity, stack -> stack.is(KEEPS_WARM));

        return Cold.warmth(pieces, hands);
    }

    /**
     * Every armour piece is built the same way, differing only in name and type.
     */
    private static Supplier<Item> armour(String name, ArmorItem.Type type) {
        return item(
            name,
            () -> new Item.Properties().durability(type.getDurability(5)),
            properties -> new ArmorItem(WOOL, type, properties)
        );
    }

    /// Registers an item through the platform's registrar.
    private static Supplier<Item> item(
        String name,
        Supplier<Item.Properties> properties,
        Function<Item.Properties, Item> kind
    ) {
        // Neither the properties nor the item are built until the registrar calls the returned
        // supplier, and each call builds fresh ones.
        return Services.PLATFORM.register(Registries.ITEM, Summiteer.id(name), () -> kind.apply(properties.get()));
    }
}
