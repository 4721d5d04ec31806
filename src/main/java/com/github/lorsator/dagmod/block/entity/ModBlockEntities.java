package com.github.lorsator.dagmod.block.entity;

import com.github.lorsator.dagmod.DagMod;
import com.github.lorsator.dagmod.block.ModBlocks;

import java.util.Set;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    public static final class_2591<GemInfusingStationBlockEntity> GEM_INFUSING_STATION = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655(DagMod.MOD_ID, "gem_infusing_station"),
            new class_2591<>(GemInfusingStationBlockEntity::new, Set.of(ModBlocks.GEM_INFUSING_STATION)));

    public static void registerBlockEntities() {
    }
}
