/*
 * Lays out the station's screen: its three slots in a column above the player's 36 slots, plus a
 * two-int property delegate. The position constructor finds the station in the player's world and
 * starts both ints at zero. Shift-clicking sends station stacks to the player slots, last slot
 * first, and player stacks to handler slots from 0 up to, not including, OUTPUT_SLOT.
 */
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

    public GemInfusingStationScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        this(syncId, playerInventory, (class_1263) playerInventory.field_7546.method_37908().method_8321(pos), new class_3919(2));
    }

    public GemInfusingStationScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(ModScreenHandlers.GEM_INFUSING_STATION_SCREEN_HANDLER, syncId);
        this.inventory = inventory;
        method_7621(new class_1735(inventory, GemInfusingStationBlockEntity.CATALYST_SLOT, 80, 11));
        method_7621(new class_1735(inventory, GemInfusingStationBlockEntity.INPUT_SLOT, 80, 35));
        method_7621(new class_1735(inventory, GemInfusingStationBlockEntity.OUTPUT_SLOT, 80, 59));
        for (int i = 0; i < 36; i++) {
            // Handler slot i shows player index (i + 9) % 36. For i from 0 to 26 these are rows at
            // y 84, 102 and 120 starting at index 9; i from 27 to 35 is the hotbar, indexes 0 to
            // 8, at y 142. For example, i 30 is index 3 at x 62.
            method_7621(new class_1735(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
        }
        method_17360(propertyDelegate);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1735 slot = this.field_7761.get(slotIndex);
        class_1799 stack = slot.method_7677();
        class_1799 moved = stack.method_7972();
        int size = this.inventory.method_5439();
        if (slotIndex < size ? method_7616(stack, size, this.field_7761.size(), true)
                : method_7616(stack, 0, GemInfusingStationBlockEntity.OUTPUT_SLOT, false)) {
            // The slot keeps whatever is left of stack, possibly empty, and the returned copy is
            // the stack as it was before moving.
            slot.method_53512(stack);
            return moved;
        }
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }
}
