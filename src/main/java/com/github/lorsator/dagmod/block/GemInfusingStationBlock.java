/*
 * Defines the station block. Every shape query returns one SHAPE built from six boxes, and each
 * placed block gets a new GemInfusingStationBlockEntity. Using the block opens that entity's
 * screen, but only when world.method_8608() is false. A ticker is also supplied only in that case,
 * and it forwards each tick to GemInfusingStationBlockEntity.tick.
 */
package com.github.lorsator.dagmod.block;

import com.github.lorsator.dagmod.block.entity.GemInfusingStationBlockEntity;
import com.github.lorsator.dagmod.block.entity.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class GemInfusingStationBlock extends class_2237 {
    /**
     * The settings constructor is passed to class_2237.method_54094 to build CODEC, and
     * method_53969 returns this same instance.
     */
    public static final MapCodec<GemInfusingStationBlock> CODEC = class_2237.method_54094(GemInfusingStationBlock::new);

    private static final class_265 SHAPE;

    static {
        // Coordinates run 0 to 16 on each axis. Four 2 by 2 legs rise from y 0 to 4 at the
        // corners, the base covers the full 16 by 16 footprint from y 4 to 10, and a 4 by 4 tray
        // sits centred on top from y 10 to 11.
        class_265 legFrontLeft  = class_2248.method_9541(0.0,  0.0,  0.0,  2.0,  4.0,  2.0);
        class_265 legFrontRight = class_2248.method_9541(14.0, 0.0,  0.0,  16.0, 4.0,  2.0);
        class_265 legBackLeft   = class_2248.method_9541(0.0,  0.0,  14.0, 2.0,  4.0,  16.0);
        class_265 legBackRight  = class_2248.method_9541(14.0, 0.0,  14.0, 16.0, 4.0,  16.0);
        class_265 base          = class_2248.method_9541(0.0,  4.0,  0.0,  16.0, 10.0, 16.0);
        class_265 tray          = class_2248.method_9541(6.0,  10.0, 6.0,  10.0, 11.0, 10.0);
        // The six boxes are merged once, in static init, so every shape query reuses the same
        // SHAPE object.
        SHAPE = class_259.method_17786(legFrontLeft, legFrontRight, legBackLeft, legBackRight, base, tray);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    public GemInfusingStationBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    /**
     * Returns the same SHAPE as method_9530, so both queries ignore state, position and context.
     */
    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new GemInfusingStationBlockEntity(pos,state);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The screen is opened only when world.method_8608() is false. On the other side nothing
        // is opened, yet field_5812 is returned in both cases.
        if(!world.method_8608()) {
            // The lookup result is cast before the null check. A position with no block entity
            // yields null, which passes the cast and is then skipped.
            class_3908 screenHandlerFactory = ((class_3908) world.method_8321(pos));
            if (screenHandlerFactory != null) {
                player.method_17355(screenHandlerFactory);
            }
        }
        return class_1269.field_5812;

    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // No ticker is returned when world.method_8608() is true, so ticking runs only on the
        // other side. The instance tick checks the same flag again.
        if(world.method_8608()){ return null;}
        // The requested type and GEM_INFUSING_STATION are handed to method_31618 together with a
        // lambda that calls the static tick.
        return method_31618(type, ModBlockEntities.GEM_INFUSING_STATION,
                (world1, pos, state1, blockEntity) -> GemInfusingStationBlockEntity.tick(world1, pos,state1, blockEntity));

    }
}
