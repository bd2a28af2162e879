// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;

/**
 * Registers six items under the default namespace when the class loads. ENDER_PEARL is a plain
 * Item, so using it throws no pearl, unlike the game.
 */
public final class Items {
    public static final Item AIR = add("air", new BlockItem(Blocks.AIR, new Item.Properties()));
    public static final Item WHITE_WOOL = add("white_wool", new BlockItem(Blocks.WHITE_WOOL, new Item.Properties()));
    public static final Item PACKED_ICE = add("packed_ice", new BlockItem(Blocks.PACKED_ICE, new Item.Properties()));
    public static final Item ENDER_PEARL = add("ender_pearl", new Item(new Item.Properties().stacksTo(16)));
    public static final Item IRON_PICKAXE = add("iron_pickaxe", new PickaxeItem(Tiers.IRON, new Item.Properties()));
    public static final Item LEATHER_HELMET = add("leather_helmet", new ArmorItem(Holder.direct(new ArmorMaterial(
            Map.of(ArmorItem.Type.HELMET, 1), 15, SoundEvents.ARMOR_EQUIP_LEATHER, Ingredient::of,
            List.of(new ArmorMaterial.Layer(ResourceLocation.withDefaultNamespace("leather"), "", true)), 0.0F, 0.0F)),
            ArmorItem.Type.HELMET, new Item.Properties()));

    private Items() { }

    private static Item add(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }
}
