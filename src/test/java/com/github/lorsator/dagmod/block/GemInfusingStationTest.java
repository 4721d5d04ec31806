/*
 * Drives the command-line game with one recipe file and checks its printed lines, each of which
 * reads as three slot contents and a progress count once the name prefix is stripped. The
 * remaining tests call the codec, the client-world block and the shapes directly.
 */
package com.github.lorsator.dagmod.block;

import static org.junit.jupiter.api.Assertions.*;

import com.github.lorsator.dagmod.block.entity.ModBlockEntities;
import com.github.lorsator.dagmod.recipe.GemInfusingRecipe;
import com.github.lorsator.dagmod.screen.ModScreenHandlers;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Scanner;

import net.minecraft.GameKt;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class GemInfusingStationTest {
    static final GemInfusingStationBlock BLOCK = (GemInfusingStationBlock) ModBlocks.GEM_INFUSING_STATION;

    static String play(String commands) {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Each call sets up a new world and station, so tests share no slot contents.
        GameKt.play(List.of("src/main/resources/data/dagmod/recipe/diamond_from_coal.json"), new Scanner(commands), new PrintStream(printed));
        return printed.toString().replace("block.dagmod.gem_infusing_station: ", "");
    }

    @Test
    void startsAndCraftsOnThe72ndTickOnlyWithRecipeAndRoom() {
        String printed = play("use put 1 minecraft:coal 3 tick 71 tick 1 put 2 minecraft:diamond 64 tick 1 put 2 minecraft:stone 1 "
                + "tick 1 put 1 minecraft:dirt 1 put 2 minecraft:diamond 1 tick 1");
        assertTrue(printed.contains("[empty, 2 minecraft:coal, 1 minecraft:diamond]"));
        // Eleven lines print, one per command, and their progress must run 0, 0, 71 and then eight
        // 0s. The 72nd tick crafts (coal 3 to 2, one diamond), and after that a full 64-diamond
        // output, a stone output and a dirt input each hold progress at 0.
        assertEquals("007100000000", printed.replaceAll("[^\n]*progress (\\d+)/72\n", "$1"));
        class_7923.field_41178.method_63535(ModBlocks.GEM_INFUSING_STATION_ID);
    }

    @Test
    void recipeDataNeedsItsKeys() {
        assertThrows(IllegalArgumentException.class, () -> GemInfusingRecipe.Serializer.CODEC.decode(new JsonObject()));
    }

    @Test
    void shiftMovesBothWays() {
        // Shift 1 fills the player slots from the last, so the coal lands in handler slot 38, and
        // shift 38 moves it back into the first station slot.
        assertTrue(play("use put 1 minecraft:coal 3 shift 1 shift 38")
                .endsWith("[empty, empty, empty] progress 0/72\n[3 minecraft:coal, empty, empty] progress 0/72\n"));
    }

    @Test
    void nothingOpensOrTicksOnTheClient() {
        // In a client world, using the block must open nothing and method_31645 must give null.
        // The handler built from the position still has 3 station slots plus 36 player slots.
        class_1657 player = new class_1657(new class_1937(true));
        class_2338 pos = new class_2338(0, 0, 0);
        player.method_37908().method_8438(BLOCK.method_10123(pos, BLOCK.method_9564()));
        BLOCK.method_55766(null, player.method_37908(), pos, player, null);
        assertNull(player.field_7512);
        assertNull(BLOCK.method_31645(player.method_37908(), null, ModBlockEntities.GEM_INFUSING_STATION));
        assertEquals(39, ModScreenHandlers.GEM_INFUSING_STATION_SCREEN_HANDLER.create(1, player.field_7514, pos).field_7761.size());
    }

    @Test
    void shapeIsLegsBaseAndTray() {
        assertEquals(6, BLOCK.method_9530(null, null, null, null).method_1090().size());
        // Index 5 of the second shape spans 6 to 10 sixteenths across and 10 to 11 sixteenths up.
        assertEquals(new class_238(0.375, 0.625, 0.375, 0.625, 0.6875, 0.625), BLOCK.method_9549(null, null, null, null).method_1090().get(5));
    }
}
