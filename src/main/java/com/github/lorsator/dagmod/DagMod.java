/*
 * Starts the mod by calling the four register methods in order; each call loads its holder class,
 * whose static fields register that class's entries.
 */
package com.github.lorsator.dagmod;

import com.github.lorsator.dagmod.block.ModBlocks;
import com.github.lorsator.dagmod.block.entity.ModBlockEntities;
import com.github.lorsator.dagmod.recipe.ModRecipes;
import com.github.lorsator.dagmod.screen.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;

public class DagMod implements ModInitializer {
    /**
     * Namespace for the mod's ids.
     */
    public static final String MOD_ID = "dagmod";

    @Override
    public void onInitialize() {
        ModBlocks.registerModBlocks();
        ModBlockEntities.registerBlockEntities();
        ModRecipes.registerRecipes();
        ModScreenHandlers.registerScreenHandlers();
    }
}
