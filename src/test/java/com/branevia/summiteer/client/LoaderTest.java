/*
 * Checks that every loader must pass alike; a subclass per loader supplies the name its start-up
 * line should show. The host starts once for the class with standard error captured, so the mod's
 * start-up line can be read back, and the tests then share that started game, reading registries,
 * client colours and models, accessory slots, what one frame draws, the whiteout's fog and the
 * translations of every shown text.
 */
package com.branevia.summiteer.client;

import static org.junit.jupiter.api.Assertions.*;

import com.branevia.summiteer.*;
import com.branevia.summiteer.advancement.*;
import com.branevia.summiteer.clothes.*;
import com.branevia.summiteer.gear.*;
import com.branevia.summiteer.platform.*;
import java.io.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import org.junit.jupiter.api.*;
import standin.game.*;

/** What each loader must do alike, run once on each loader's stand-in. */
public abstract class LoaderTest {
    /**
     * Holds everything written to standard error during start-up.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    @BeforeAll
    static void start() {
        PrintStream err = System.err;
        // Swapped only around Host.start and restored in finally, so a start that throws still
        // gets stderr back.
        System.setErr(new PrintStream(LOG, true));
        try {
            Host.start();
        } finally {
            System.setErr(err);
        }
    }

    protected abstract String loaderName();

    /**
     * Entries whose registry key is in the mod's namespace, in the registry's own order.
     */
    private static <T> List<T> mod(Registry<T> registry) {
        List<T> entries = new ArrayList<>();
        registry.forEach(entry -> {
            if (registry.getKey(entry).getNamespace().equals(Summiteer.MOD_ID)) {
                entries.add(entry);
            }
        });
        return entries;
    }

    private static List<String> tab(String name) {
        // Item paths in a vanilla creative tab's display order, so the mod's place within a
        // vanilla tab can be checked.
        return BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.withDefaultNamespace(name)).getDisplayItems().stream()
                .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
    }

    @Test
    void startsTheModWithEverythingRegistered() {
        // The whole log is the failure message, so a missing start-up line shows what was printed
        // instead.
        assertTrue(LOG.toString().contains("Summiteer: ready on " + loaderName() + " ("), LOG.toString());
        assertEquals(List.of(27, 19), List.of(mod(BuiltInRegistries.ITEM).size(), mod(BuiltInRegistries.BLOCK).size()));
        assertEquals(Advancements.MOUNTAIN, BuiltInRegistries.TRIGGER_TYPES.get(Summiteer.id("mountain")));
        assertEquals(List.of("beanie", "parka", "snow_pants", "wool_socks", "climbing_gloves", "snow_goggles", "crampons"), tab("combat"));
        assertEquals(List.of("ice_axe", "rope", "anchor", "trail_cairn", "white_tent"), tab("tools_and_utilities").subList(0, 5));
        assertEquals(20, tab("tools_and_utilities").size());
        // The server tick hook: a bare player in a snowstorm on a summit starts to freeze.
        Game.world("minecraft:jagged_peaks", true, 6000);
        ServerPlayer player = Game.standing(0.5, 200, 0.5);
        Host.tick(40);
        assertTrue(player.getTicksFrozen() > 0);
    }

    @Test
    void setsUpTheClient() {
        Minecraft client = Host.client;
        ItemStack parka = new ItemStack(Clothes.PARKA.get());
        // The undyed parka's layer 0 takes Clothes.UNDYED, and layer 1 returns -1, opaque white,
        // which leaves that layer untinted.
        assertEquals(Clothes.UNDYED, client.getItemColors().getColor(parka, 0));
        assertEquals(-1, client.getItemColors().getColor(parka, 1));
        for (ResourceLocation model : WornGear.MODELS) {
            // Every worn-gear model must be baked standalone, or WornGearRenderer would draw the
            // missing model.
            assertNotEquals(ModelManager.MISSING, client.getModelManager().getModel(ModelResourceLocation.standalone(model)));
        }
    }

    @Test
    void wearsAccessoriesFromTheHand() {
        ServerPlayer player = Game.standing(300.5, 64, 0.5);
        ItemStack first = new ItemStack(Gear.SNOW_GOGGLES.get());
        // The first pair is dyed so the two pairs can be told apart.
        first.set(DataComponents.DYED_COLOR, new DyedItemColor(1, false));
        Game.hold(player, first);
        // Using goggles from the hand puts them on and empties the hand.
        first.use(player.level(), player, InteractionHand.MAIN_HAND);
        assertTrue(player.getMainHandItem().isEmpty());
        assertTrue(Services.PLATFORM.wearsAccessory(player, stack -> stack.get(DataComponents.DYED_COLOR) != null));
        ItemStack second = new ItemStack(Gear.SNOW_GOGGLES.get());
        Game.hold(player, second);
        second.use(player.level(), player, InteractionHand.MAIN_HAND);
        // Using a second pair swaps them, and the dyed pair worn before comes back to the hand.
        assertEquals(new DyedItemColor(1, false), player.getMainHandItem().get(DataComponents.DYED_COLOR));
        assertTrue(Gear.wearsGoggles(player));
        // An ender pearl is not an accessory, so equipping it returns null.
        assertNull(Services.PLATFORM.equipAccessory(player, new ItemStack(Items.ENDER_PEARL)));
    }

    @Test
    void drawsWornGearAndClothes() {
        Minecraft client = Host.client;
        for (Supplier<Item> item : List.of(Gear.SNOW_GOGGLES, Gear.CRAMPONS, Clothes.CLIMBING_GLOVES)) {
            Game.wear(client.player, item);
        }
        ItemStack pants = new ItemStack(Clothes.SNOW_PANTS.get());
        pants.set(DataComponents.DYED_COLOR, new DyedItemColor(0x3355FF, true));
        client.player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Clothes.PARKA.get()));
        client.player.setItemSlot(EquipmentSlot.LEGS, pants);
        client.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.LEATHER_HELMET));
        client.getItemRenderer().draws.clear();
        HumanoidArmorLayer.DRAWN.clear();
        Host.frame(Game.standing(400.5, 64, 0.5));
        Set<String> drawn = new TreeSet<>();
        // Each draw is recorded as item, model path and x, y position to three places, and the set
        // ignores order.
        client.getItemRenderer().draws.forEach(draw -> drawn.add(String.format("%s %s %.3f %.3f",
                BuiltInRegistries.ITEM.getKey(draw.stack().getItem()).getPath(), draw.model().id().getPath(), draw.at().x(), draw.at().y())));
        // Crampons and gloves are drawn twice, mirrored in x, and the goggles once.
        assertEquals(new TreeSet<>(List.of("snow_goggles item/worn/snow_goggles 0.000 -0.250",
                "crampons item/worn/crampons 0.119 1.500", "crampons item/worn/crampons -0.119 1.500",
                "climbing_gloves item/worn/climbing_gloves 0.375 0.750", "climbing_gloves item/worn/climbing_gloves -0.375 0.750")), drawn);
        // Five draws match five distinct entries, so nothing was drawn twice in the same place.
        assertEquals(5, client.getItemRenderer().draws.size());
        List<Integer> colours = HumanoidArmorLayer.DRAWN.stream().map(HumanoidArmorLayer.Piece::colour).toList();
        // Armour colours in draw order: the undyed parka, the pants' 0x3355FF with full alpha
        // added, and then the leather helmet.
        assertEquals(List.of(Clothes.UNDYED, 0xFF3355FF, -6265536), colours);
    }

    @Test
    void whitesOutOnASnowySummit() {
        Game.world("minecraft:jagged_peaks", true, 6000);
        ServerPlayer player = Game.standing(500.5, 200, 0.5);
        // The fog end must drop on every frame while the whiteout thickens.
        float last = Float.MAX_VALUE;
        for (int frame = 0; frame < 60; frame++) {
            Host.frame(player);
            assertTrue(Whiteout.lastEnd() < last);
            last = Whiteout.lastEnd();
        }
        // After 60 frames it has settled within half a block of END.
        assertEquals(Whiteout.END, Whiteout.lastEnd(), 0.5);
        Game.wear(Host.client.player, Gear.SNOW_GOGGLES);
        Host.frame(player);
        // Goggles take effect on the very next frame.
        assertEquals(Whiteout.END_GOGGLES, Whiteout.lastEnd(), 0.5);
        Host.server.overworld().setRaining(false);
        // 70 frames after the snow stops are enough for the whiteout to clear completely.
        for (int frame = 0; frame < 70; frame++) {
            Host.frame(player);
        }
        assertEquals(0.0F, Whiteout.amount());
        assertEquals(192.0F, com.mojang.blaze3d.systems.RenderSystem.getShaderFogEnd());
    }

    @Test
    void namesEverything() {
        List<Component> shown = new ArrayList<>();
        for (Item item : mod(BuiltInRegistries.ITEM)) {
            shown.add(Component.translatable(item.getDescriptionId()));
            item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, shown, TooltipFlag.NORMAL);
        }
        mod(BuiltInRegistries.BLOCK).forEach(block -> shown.add(Component.translatable(block.getDescriptionId())));
        for (String key : List.of("rope.full", "rope.no_room", "tent.packed")) {
            shown.add(Component.translatable("message.summiteer." + key));
        }
        Data.list("advancement").values().forEach(advancement -> {
            for (String part : List.of("title", "description")) {
                shown.add(Component.translatable(advancement.getAsJsonObject("display").getAsJsonObject(part).get("translate").getAsString()));
            }
        });
        // 27 item names, 23 hover lines across all items, 19 block names, 3 messages and 16
        // advancement keys, two per advancement.
        assertEquals(27 + 23 + 19 + 3 + 16, shown.size());
        for (Component text : shown) {
            assertNotEquals(text.toString(), text.getString());
        }
    }
}
