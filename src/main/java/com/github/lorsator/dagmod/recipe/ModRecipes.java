/*
 * Registers the gem infusing recipe serializer and recipe type, both under dagmod:gem_infusing, as
 * the class loads; registerRecipes is empty and only forces that load.
 */
package com.github.lorsator.dagmod.recipe;

import com.github.lorsator.dagmod.DagMod;

import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7923;

public class ModRecipes {
    public static final class_1865<GemInfusingRecipe> GEM_INFUSING_SERIALIZER = class_2378.method_10230(class_7923.field_41189,
            class_2960.method_60655(DagMod.MOD_ID, "gem_infusing"), new GemInfusingRecipe.Serializer());

    /**
     * The type is an empty anonymous instance, so it matches only itself.
     */
    public static final class_3956<GemInfusingRecipe> GEM_INFUSING_TYPE = class_2378.method_10230(class_7923.field_41188,
            class_2960.method_60655(DagMod.MOD_ID, "gem_infusing"), new class_3956<GemInfusingRecipe>() {});

    public static void registerRecipes() {
    }
}
