/*
 * Holds the station's three-slot inventory and its crafting progress, and turns one input item
 * into a recipe result every maxProgress ticks. Each tick checks the output slot, looks up a
 * GemInfusingRecipe for the input slot through the world's recipe manager, and counts progress up.
 * When progress reaches maxProgress, it consumes one input and adds the result to the output.
 * propertyDelegate exposes progress and maxProgress, and createMenu hands it to
 * GemInfusingStationScreenHandler together with this inventory. Progress resets to 0 whenever
 * crafting cannot continue, so an interrupted craft starts over.
 */
package com.github.lorsator.dagmod.block.entity;

import com.github.lorsator.dagmod.recipe.GemInfusingRecipe;
import com.github.lorsator.dagmod.recipe.ModRecipes;
import com.github.lorsator.dagmod.screen.GemInfusingStationScreenHandler;

import java.util.Optional;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_8786;
import net.minecraft.class_9696;

import org.jetbrains.annotations.Nullable;

public class GemInfusingStationBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory<class_2338>, ImplementedInventory {
    /**
     * The list has a fixed size of three stacks, indexed by the slot constants below, and getItems
     * returns it as is.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(3, class_1799.field_8037);
    public static final int CATALYST_SLOT = 0;
    public static final int INPUT_SLOT    = 1;
    public static final int OUTPUT_SLOT   = 2;

    protected final class_3913 propertyDelegate;
    private int progress = 0;
    /**
     * Progress rises by one per tick, so crafting finishes on the 72nd consecutive tick in which a
     * recipe is available.
     */
    private int maxProgress = 72; // 3.6 sec

    public GemInfusingStationBlockEntity(class_2338 pos, class_2680 state) {
	    super(ModBlockEntities.GEM_INFUSING_STATION, pos, state);
	    // Index 0 maps to progress and index 1 to maxProgress. Reads of any other index return 0,
	    // and writes to them are ignored.
	    this.propertyDelegate = new class_3913() {
		    @Override
		    public int method_17390(int index) {
		        return switch (index) {
			        case 0 -> GemInfusingStationBlockEntity.this.progress;
			        case 1 -> GemInfusingStationBlockEntity.this.maxProgress;
			        default -> 0;
		        };

		    }

		@Override
        public void method_17391(int index, int value) {
            switch (index) {
                case 0 -> GemInfusingStationBlockEntity.this.progress = value;
                case 1 -> GemInfusingStationBlockEntity.this.maxProgress = value;
            }
        }

		@Override
        public int method_17389() {
            // Reports two properties, matching indices 0 and 1 above.
            return 2;
        }
    };

    }


    // Notify the world of a block update whenever the contents change
    @Override
    public void method_5431() {
        // The update call is skipped while field_11863 is null, but super.method_5431 still runs.
        if (field_11863 != null) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), class_2248.field_31036);
        }
        super.method_5431();
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }

    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        return this.field_11867; // Send block entity's position to screen handler factory
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.dagmod.gem_infusing_station");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // The handler receives this entity as its inventory and the same propertyDelegate, so it
        // reads live progress, and any writes through the delegate change this entity's fields.
        return new GemInfusingStationScreenHandler(syncId,playerInventory,this,propertyDelegate);

    }
    
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, GemInfusingStationBlockEntity blockEntity){
    // Static adapter matching the ticker lambda in GemInfusingStationBlock; it only forwards to
    // the instance tick.
    blockEntity.tick(world,pos,state);
    }
    public void tick(class_1937 world, class_2338 pos, class_2680 state) {
        if(world.method_8608()) {
            return;
        }
        // A full output slot resets progress. For example, 64 items in a stack whose maximum is 64
        // fails this check, so progress goes to 0.
        if(isOutputSlotEmptyOrReceivable()) {
            // hasRecipe also requires the whole result to fit. With 62 in the output, a maximum of
            // 64 and a result of 3, the total of 65 exceeds 64, so progress resets.
            if (this.hasRecipe()) {
                this.increaseCraftProgress();
                method_31663(world, pos,state);
                // Progress is incremented before this check. Starting from 0, the craft happens on
                // the 72nd call, and progress then returns to 0 for the next item.
                if (hasCraftingFinished()) {
                    this.craftItem();
                    this.resetProgress();

                }
            } else {
                // An input with no matching recipe lands here and discards all progress gathered
                // so far.
                this.resetProgress();
            }
        } else {
            this.resetProgress();
            method_31663(world, pos,state);
        }
    }

    private void resetProgress() {
        this.progress = 0;
    }

    private void craftItem() {
        // The recipe is fetched before the input is reduced, so it still matches. recipe.get()
        // relies on tick having just confirmed hasRecipe in the same call.
        Optional<class_8786<GemInfusingRecipe>> recipe = getCurrentRecipe();
        // One item is used per craft.
        this.method_5434(INPUT_SLOT, 1);
        // The output is rebuilt from the result item and the summed count. For example, 10 in the
        // output plus a result of 2 gives a new stack of 12.
        this.method_5447(OUTPUT_SLOT, new class_1799(recipe.get().comp_1933().result().method_7909(),
                this.method_5438(OUTPUT_SLOT).method_7947() + recipe.get().comp_1933().result().method_7947()));
    }

    private boolean hasCraftingFinished() {
         // Using >= also finishes a craft if maxProgress is lowered through propertyDelegate below
         // the current progress.
         return this.progress >= this.maxProgress;
    }

    private void increaseCraftProgress() {
        this.progress++;
    }

    private boolean hasRecipe() {
        Optional<class_8786<GemInfusingRecipe>> recipe = getCurrentRecipe();
        return recipe.isPresent() &&
                canInsertAmountIntoOutputSlot(recipe.get().comp_1933().result()) &&
                canInsertItemIntoOutputSlot(recipe.get().comp_1933().result().method_7909());
    }

    private Optional<class_8786<GemInfusingRecipe>> getCurrentRecipe() {
        // The lookup runs only on a class_3218 world. Any other world, or none, gives an empty
        // Optional, which hasRecipe treats as no recipe.
        if(this.method_10997() != null &&
                this.method_10997() instanceof class_3218) {
            // Only the INPUT_SLOT stack is wrapped into the recipe input; CATALYST_SLOT plays no
            // part in matching.
            class_9696 input = new class_9696(this.method_5438(INPUT_SLOT));
            return ((class_3218) this.method_10997()).method_8433()
                    .method_8132(ModRecipes.GEM_INFUSING_TYPE, input, this.method_10997());

        }
        return Optional.empty();
    }
    private boolean canInsertItemIntoOutputSlot(class_1792 item) {
        // Items are compared by identity, and an empty output accepts any item.
        return this.method_5438(OUTPUT_SLOT).method_7909() == item || this.method_5438(OUTPUT_SLOT).method_7960();
    }

    private boolean canInsertAmountIntoOutputSlot(class_1799 result) {
        class_1799 outputStack = this.method_5438(OUTPUT_SLOT);
        // An empty output always accepts, so the count check below applies only to a partly filled
        // stack.
        if (outputStack.method_7960())return true;
        return outputStack.method_7947() + result.method_7947() <= outputStack.method_7914();
    }

    private boolean isOutputSlotEmptyOrReceivable() {
        // This only checks for room for one more item; hasRecipe checks the exact result size
        // later.
        return this.method_5438(OUTPUT_SLOT).method_7960() ||
                this.method_5438(OUTPUT_SLOT).method_7947() < this.method_5438(OUTPUT_SLOT).method_7914();

    }

}
