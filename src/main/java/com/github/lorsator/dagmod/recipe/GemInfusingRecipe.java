/*
 * Describes a one-ingredient recipe that matches when its ingredient accepts the input stack, and
 * that yields a fixed result stack. The two record components are its only state. Both Serializer
 * codecs read and write exactly these two components, in constructor order. The serializer and
 * type getters return the ModRecipes entries, and GemInfusingStationBlockEntity finds these
 * recipes through GEM_INFUSING_TYPE.
 */
package com.github.lorsator.dagmod.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_10355;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_314;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9696;
import net.minecraft.class_9887;

public record GemInfusingRecipe(class_1856 ingredient, class_1799 result) implements class_1860<class_9696> {

    public class_2371<class_1856> getIngredients() {
        // A new one-element list is built on every call, so changing it does not affect the
        // recipe.
        class_2371<class_1856> list = class_2371.method_10211();
        list.add(this.ingredient);
        return list;
    }

    @Override
    public boolean method_8115(class_9696 input, class_1937 world) {
        // Matching always fails when world.method_8608() is true; the station only looks recipes
        // up on a class_3218 world.
        if(world.method_8608()) return false;
        // Only comp_2676 of the input is tested against the ingredient.
        return this.ingredient.test(input.comp_2676());
    }

    @Override
    public class_1799 method_8116(class_9696 input, class_7225.class_7874 lookup) {
        // Returns result.method_7972() rather than the field itself, and does not use the lookup
        // argument.
        return result.method_7972();
    }

    @Override
    public class_1865<? extends class_1860<class_9696>> method_8119() {
        return ModRecipes.GEM_INFUSING_SERIALIZER;
    }

    @Override
    public class_3956<? extends class_1860<class_9696>> method_17716() {
        return ModRecipes.GEM_INFUSING_TYPE;
    }

    @Override
    public class_9887 method_61671() {

        return class_9887.method_61682(this.ingredient);
    }

    @Override
    public class_10355 method_64668() {
        return class_314.field_1810;
    }

    public static class Serializer implements  class_1865<GemInfusingRecipe> {
        /**
         * Data files must supply both the ingredient and the result key, and apply passes them to
         * the constructor in that order.
         */
        public static final MapCodec<GemInfusingRecipe> CODEC = RecordCodecBuilder.mapCodec(inst ->
                inst.group(
                        class_1856.field_46095.fieldOf("ingredient").forGetter(GemInfusingRecipe::ingredient),
                        class_1799.field_24671.fieldOf("result").forGetter(GemInfusingRecipe::result)
                ).apply(inst,GemInfusingRecipe::new)
        );

        /**
         * Network encoding writes the ingredient first and then the result, the same order the
         * constructor takes.
         */
        public static final class_9139<class_9129, GemInfusingRecipe> STREAM_CODEC =
                class_9139.method_56435(class_1856.field_48355, GemInfusingRecipe::ingredient,
                        class_1799.field_48349, GemInfusingRecipe::result, GemInfusingRecipe::new);


        @Override
        public MapCodec<GemInfusingRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, GemInfusingRecipe> method_56104() {
            return STREAM_CODEC;
        }
    }
    /**
     * Returns the same value as the record accessor ingredient().
     */
    public class_1856 getIngredient() {
        return ingredient;
    }
}
