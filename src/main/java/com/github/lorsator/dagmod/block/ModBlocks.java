/*
 * Builds and registers the gem infusing station block when the class first loads, under one id
 * that the block entity and screen handler types reuse.
 */
package com.github.lorsator.dagmod.block;

import com.github.lorsator.dagmod.DagMod;

import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {
    public static final class_2960 GEM_INFUSING_STATION_ID = class_2960.method_60655(DagMod.MOD_ID, "gem_infusing_station");

    public static final class_2248 GEM_INFUSING_STATION = class_2378.method_10230(class_7923.field_41175, GEM_INFUSING_STATION_ID,
            new GemInfusingStationBlock(class_4970.class_2251.method_9637()
                    .method_63500(class_5321.method_29179(class_7924.field_41254, GEM_INFUSING_STATION_ID)).method_22488()));

    public static void registerModBlocks() {
        // Reading the field runs the static initializer, so the block is registered before an item
        // is made for it.
        class_1802.method_7989(GEM_INFUSING_STATION);
    }
}
