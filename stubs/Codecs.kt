// Stand-in for DataFixerUpper's RecordCodecBuilder (com.mojang.serialization.codecs): a record of two fields.
package com.mojang.serialization.codecs

import com.mojang.serialization.MapCodec
import java.util.function.BiFunction
import java.util.function.Function

class RecordCodecBuilder<O, F>(private val field: MapCodec<F>) {
    class Instance<O> {
        /**
         * Groups only two fields; DataFixerUpper's builder groups up to sixteen.
         */
        fun <A, B> group(a: RecordCodecBuilder<O, A>, b: RecordCodecBuilder<O, B>) = P2(a, b)
    }

    class P2<O, A, B>(private val a: RecordCodecBuilder<O, A>, private val b: RecordCodecBuilder<O, B>) {
        fun <R> apply(instance: Instance<O>, function: BiFunction<A, B, R>) =
            MapCodec { function.apply(a.field.decode(it), b.field.decode(it)) }
    }

    companion object {
        @JvmStatic fun <O> mapCodec(builder: Function<Instance<O>, MapCodec<O>>) = builder.apply(Instance())
    }
}
