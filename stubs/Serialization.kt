// Stand-in for DataFixerUpper's Codec and MapCodec (com.mojang.serialization), over Gson's JSON.
package com.mojang.serialization

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mojang.serialization.codecs.RecordCodecBuilder
import java.util.function.Function

fun interface Codec<A> {
    fun decode(json: JsonElement): A
    /**
     * Missing keys throw here; DataFixerUpper returns an error result instead.
     */
    fun fieldOf(name: String) = MapCodec { decode(it[name] ?: throw IllegalArgumentException("No key $name in $it")) }
}

fun interface MapCodec<A> {
    fun decode(json: JsonObject): A
    fun <O> forGetter(getter: Function<O, A>) = RecordCodecBuilder<O, A>(this)
}
