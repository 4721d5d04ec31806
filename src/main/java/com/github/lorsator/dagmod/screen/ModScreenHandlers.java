/*
 * Registers the station's screen handler type under the block's id as the class loads, with a
 * block position as opening data that is handed to the handler's position constructor; the empty
 * register method only forces the load.
 */
package com.github.lorsator.dagmod.screen;

import com.github.lorsator.dagmod.block.ModBlocks;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    public static final ExtendedScreenHandlerType<GemInfusingStationScreenHandler, class_2338> GEM_INFUSING_STATION_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, ModBlocks.GEM_INFUSING_STATION_ID,
                    new ExtendedScreenHandlerType<>(GemInfusingStationScreenHandler::new, class_2338.field_48404));

    public static void registerScreenHandlers() {
    }
}
