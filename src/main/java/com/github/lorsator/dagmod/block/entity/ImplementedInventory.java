/*
 * Makes any list of stacks an inventory. Size, reads, writes and splits go through getItems(),
 * markDirty does nothing unless overridden, and any player may use it.
 */
package com.github.lorsator.dagmod.block.entity;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1263;
import net.minecraft.class_2371;

public interface ImplementedInventory extends class_1263 {
    class_2371<class_1799> getItems();

    @Override
    default int method_5439() {
        return getItems().size();
    }

    @Override
    default class_1799 method_5438(int slot) {
        return getItems().get(slot);
    }

    default class_1799 method_5434(int slot, int count) {
        // Takes up to count items off the slot's stack in place. A slot of 3 split by 5 returns 3,
        // leaves the slot empty and marks dirty.
        class_1799 result = method_5438(slot).method_7971(count);
        if (!result.method_7960()) {
            method_5431();
        }
        return result;
    }

    @Override
    default void method_5447(int slot, class_1799 stack) {
        getItems().set(slot, stack);
    }

    @Override
    default void method_5431() {
    }

    @Override
    default boolean method_5443(class_1657 player) {
        return true;
    }
}
