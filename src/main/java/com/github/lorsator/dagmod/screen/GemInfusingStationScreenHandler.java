package com.github.lorsator.dagmod.screen;

import com.github.lorsator.dagmod.block.entity.GemInfusingStationBlockEntity;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class GemInfusingStationScreenHandler extends class_1703 {
    private final class_1263 inventory;

    // Client side: built from the block position that the server sent.
    public GemInfusingStationScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        this(syncId, playerInventory, (class_1263) playerInventory.field_7546.method_37908().method_8321(pos), new class_3919(2));
    }

    public GemInfusingStationScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(ModScreenHandlers.GEM_INFUSING_STATION_SCREEN_HANDLER, syncId);
        method_17359(inventory, 3);
        this.inventory = inventory;
        method_7621(new class_1735(inventory, GemInfusingStationBlockEntity.CATALYST_SLOT, 80, 11));
        method_7621(new class_1735(inventory, GemInfusingStationBlockEntity.INPUT_SLOT, 80, 35));
        method_7621(new class_1735(inventory, GemInfusingStationBlockEntity.OUTPUT_SLOT, 80, 59));
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                method_7621(new class_1735(playerInventory, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            method_7621(new class_1735(playerInventory, column, 8 + column * 18, 142));
        }
        method_17360(propertyDelegate);
    }

    // A station stack goes to the player's inventory, a player's stack to the catalyst or input slot.
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1735 slot = this.field_7761.get(slotIndex);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 moved = stack.method_7972();
        int size = this.inventory.method_5439();
        boolean done = slotIndex < size
                ? method_7616(stack, size, this.field_7761.size(), true)
                : method_7616(stack, 0, GemInfusingStationBlockEntity.OUTPUT_SLOT, false);
        if (!done) {
            return class_1799.field_8037;
        }
        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        return moved;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }
}
