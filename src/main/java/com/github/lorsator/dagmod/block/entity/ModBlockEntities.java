/*
 * Registers the station's block entity type under the block's id as the class loads. The type
 * makes GemInfusingStationBlockEntity instances for the station block alone, and the empty
 * register method only forces the load.
 */
package com.github.lorsator.dagmod.block.entity;

import com.github.lorsator.dagmod.block.ModBlocks;

import java.util.Set;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public class ModBlockEntities {
    public static final class_2591<GemInfusingStationBlockEntity> GEM_INFUSING_STATION = class_2378.method_10230(class_7923.field_41181,
            ModBlocks.GEM_INFUSING_STATION_ID,
            new class_2591<>(GemInfusingStationBlockEntity::new, Set.of(ModBlocks.GEM_INFUSING_STATION)));

    public static void registerBlockEntities() {
    }
}
