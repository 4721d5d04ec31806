// Stand-in for Minecraft 1.21.3 (net.minecraft): what dagmod and the stand-in game call.
package net.minecraft

import com.mojang.serialization.Codec
import com.mojang.serialization.MapCodec
import java.util.Optional
import java.util.function.BiFunction
import java.util.function.Function

data class class_2960(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"

    companion object {
        @JvmStatic fun method_60655(namespace: String, path: String) = class_2960(namespace, path)
        /**
         * No character check here; Minecraft rejects ids with invalid characters.
         */
        @JvmStatic fun method_60654(id: String) = class_2960(id.substringBefore(':', "minecraft"), id.substringAfter(':'))
    }
}

class class_5321<T> {
    companion object {
        @JvmStatic fun <T> method_29179(registry: class_5321<out class_2378<T>>, value: class_2960) = class_5321<T>()
    }
}

object class_7924 {
    @JvmField val field_41254 = class_5321<class_2378<class_2248>>()
}

class class_2378<T>(private val vanilla: (() -> T)? = null) : Iterable<T> {
    private val entries = LinkedHashMap<class_2960, T>()
    override fun iterator() = entries.values.iterator()
    /**
     * An unknown minecraft id in a registry with a factory is made and registered on lookup;
     * Minecraft's registries hold those entries from startup.
     */
    fun method_63535(id: class_2960): T = entries[id]
        ?: vanilla?.takeIf { id.namespace == "minecraft" }?.let { method_10230(this, id, it()) }
        ?: throw IllegalArgumentException("Unknown id $id")
    /**
     * An unregistered value throws NoSuchElementException; Minecraft returns null.
     */
    fun method_10221(value: T) = entries.entries.first { it.value === value }.key

    companion object {
        /**
         * A repeated id overwrites the old entry; Minecraft throws on duplicates.
         */
        @JvmStatic fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T): T = entry.also { registry.entries[id] = it }
    }
}

object class_7923 {
    @JvmField val field_41175 = class_2378<class_2248>()
    @JvmField val field_41178 = class_2378 { class_1792() }
    @JvmField val field_41181 = class_2378<class_2591<*>>()
    @JvmField val field_41187 = class_2378<class_3917<*>>()
    @JvmField val field_41188 = class_2378<class_3956<*>>()
    @JvmField val field_41189 = class_2378<class_1865<*>>()
}

class class_2371<E> private constructor(list: MutableList<E>) : MutableList<E> by list {
    companion object {
        @JvmStatic fun <E> method_10211() = class_2371<E>(ArrayList())
        @JvmStatic fun <E> method_10213(size: Int, defaultValue: E) = class_2371(MutableList(size) { defaultValue })
    }
}

class class_2561(private val key: String) {
    override fun toString() = key

    companion object {
        @JvmStatic fun method_43471(key: String) = class_2561(key)
    }
}

class class_9129

class class_9139<B, V> {
    companion object {
        @JvmStatic fun <B, C, T1, T2> method_56435(codec1: class_9139<in B, T1>, from1: Function<in C, T1>, codec2: class_9139<in B, T2>,
                                                 from2: Function<in C, T2>, to: BiFunction<T1, T2, C>) = class_9139<B, C>()
    }
}

data class class_2338(val x: Int, val y: Int, val z: Int) {
    companion object {
        @JvmField val field_48404 = class_9139<class_9129, class_2338>()
    }
}

/**
 * Corners stay as given; Minecraft's box sorts each axis into min and max.
 */
data class class_238(val minX: Double, val minY: Double, val minZ: Double, val maxX: Double, val maxY: Double, val maxZ: Double)

/**
 * Boxes stay separate and in order; Minecraft's shapes are voxel sets whose box list can merge
 * them.
 */
class class_265(private val boxes: List<class_238>) {
    fun method_1090() = boxes
}

object class_259 {
    @JvmStatic fun method_17786(first: class_265, vararg others: class_265) = class_265(first.method_1090() + others.flatMap { it.method_1090() })
}

interface class_3726

class class_3965(private val pos: class_2338) {
    fun method_17777() = pos
}

enum class class_1269 { field_5812 }

enum class class_2464 { field_11458 }

abstract class class_4970(settings: class_2251) {
    protected abstract fun method_9530(state: class_2680, world: class_1922, pos: class_2338, context: class_3726): class_265
    protected abstract fun method_9549(state: class_2680, world: class_1922, pos: class_2338, context: class_3726): class_265
    protected abstract fun method_9604(state: class_2680): class_2464
    protected abstract fun method_55766(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965): class_1269

    class class_2251 {
        fun method_63500(key: class_5321<class_2248>) = this
        fun method_22488() = this

        companion object {
            @JvmStatic fun method_9637() = class_2251()
        }
    }

    open class class_4971(private val block: class_4970) {
        fun method_55781(world: class_1937, player: class_1657, hit: class_3965) =
            block.method_55766(this as class_2680, world, hit.method_17777(), player, hit)
    }

    companion object {
        @JvmStatic fun <B : class_2248> method_54094(factory: Function<class_2251, B>) = MapCodec { factory.apply(class_2251()) }
    }
}

abstract class class_2248(settings: class_2251) : class_4970(settings) {
    private val defaultState = class_2680(this)
    fun method_9564() = defaultState

    companion object {
        const val field_31036 = 3
        @JvmStatic fun method_9541(x1: Double, y1: Double, z1: Double, x2: Double, y2: Double, z2: Double) =
            class_265(listOf(class_238(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)))
    }
}

class class_2680(block: class_2248) : class_4970.class_4971(block)

interface class_2343 {
    fun method_10123(pos: class_2338, state: class_2680): class_2586?
    fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>): class_5558<T>?
}

abstract class class_2237(settings: class_2251) : class_2248(settings), class_2343 {
    protected abstract fun method_53969(): MapCodec<out class_2237>

    companion object {
        @JvmStatic fun <E : class_2586, A : class_2586> method_31618(givenType: class_2591<A>, expectedType: class_2591<E>, ticker: class_5558<in E>) =
            if (givenType === expectedType) ticker as class_5558<A> else null
    }
}

fun interface class_5558<T : class_2586> {
    fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: T)
}

class class_2591<T : class_2586>(factory: class_5559<out T>, blocks: Set<class_2248>) {
    fun interface class_5559<T : class_2586> {
        fun create(pos: class_2338, state: class_2680): T
    }
}

open class class_2586(private val type: class_2591<*>, @JvmField val field_11867: class_2338, private val state: class_2680) {
    @JvmField var field_11863: class_1937? = null
    fun method_11017() = type
    fun method_11010() = state
    fun method_10997() = field_11863
    open fun method_5431() {}

    companion object {
        @JvmStatic fun method_31663(world: class_1937, pos: class_2338, state: class_2680) {}
    }
}

interface class_1922 {
    fun method_8321(pos: class_2338): class_2586?
}

open class class_1937(private val client: Boolean) : class_1922 {
    private val blockEntities = HashMap<class_2338, class_2586>()
    fun method_8608() = client
    override fun method_8321(pos: class_2338) = blockEntities[pos]
    fun method_8413(pos: class_2338, oldState: class_2680, newState: class_2680, flags: Int) {}
    fun method_8438(blockEntity: class_2586) {
        blockEntity.field_11863 = this
        blockEntities[blockEntity.field_11867] = blockEntity
    }
}

class class_3218(private val recipeManager: class_1863) : class_1937(false) {
    fun method_8433() = recipeManager
}

class class_1792

object class_1802 {
    @JvmStatic fun method_7989(block: class_2248) = class_2378.method_10230(class_7923.field_41178, class_7923.field_41175.method_10221(block), class_1792())
}

internal fun item(id: String) = class_7923.field_41178.method_63535(class_2960.method_60654(id))

class class_1799(private val item: class_1792?, private var count: Int) {
    // An empty stack gives null; Minecraft gives the air item.
    fun method_7909() = if (method_7960()) null else item
    fun method_7947() = count
    fun method_7939(count: Int) { this.count = count }
    // Always 64; Minecraft takes the limit from the item.
    fun method_7914() = 64
    fun method_7960() = item == null || count <= 0
    fun method_7972() = class_1799(item, count)
    fun method_7971(amount: Int) = class_1799(item, minOf(amount, count)).also { count -= it.count }

    companion object {
        @JvmField val field_8037 = class_1799(null, 0)
        @JvmField val field_24671 = Codec { class_1799(item(it.asJsonObject["id"].asString), it.asJsonObject["count"]?.asInt ?: 1) }
        @JvmField val field_48349 = class_9139<class_9129, class_1799>()
    }
}

class class_1856(private val item: class_1792) {
    fun test(stack: class_1799) = stack.method_7909() === item

    companion object {
        @JvmField val field_46095 = Codec { class_1856(item(it.asString)) }
        @JvmField val field_48355 = class_9139<class_9129, class_1856>()
    }
}

class class_9696(private val item: class_1799) {
    fun comp_2676() = item
}

interface class_7225 {
    interface class_7874
}

object class_9887 {
    @JvmStatic fun method_61682(ingredient: class_1856) = this
}

class class_10355

object class_314 {
    @JvmField val field_1810 = class_10355()
}

interface class_1860<T> {
    fun method_8115(input: T, world: class_1937): Boolean
    fun method_8116(input: T, lookup: class_7225.class_7874): class_1799
    fun method_8119(): class_1865<out class_1860<T>>
    fun method_17716(): class_3956<out class_1860<T>>
    fun method_61671(): class_9887
    fun method_64668(): class_10355
}

interface class_1865<T : class_1860<*>> {
    fun method_53736(): MapCodec<T>
    fun method_56104(): class_9139<class_9129, T>
}

interface class_3956<T : class_1860<*>>

class class_8786<T : class_1860<*>>(private val value: T) {
    fun comp_1933() = value
}

class class_1863(private val recipes: List<class_8786<*>>) {
    fun <I, T : class_1860<I>> method_8132(type: class_3956<T>, input: I, world: class_1937) = Optional.ofNullable(
        recipes.firstOrNull { it.comp_1933().method_17716() === type && (it.comp_1933() as T).method_8115(input, world) } as class_8786<T>?)
}

interface class_1263 {
    fun method_5439(): Int
    fun method_5438(slot: Int): class_1799
    fun method_5447(slot: Int, stack: class_1799)
    fun method_5431()
    fun method_5443(player: class_1657): Boolean
}

class class_1661(@JvmField val field_7546: class_1657) : class_1263 {
    /**
     * Only the 36 main slots; Minecraft's player inventory adds armor and offhand slots.
     */
    private val main = class_2371.method_10213(36, class_1799.field_8037)
    override fun method_5439() = main.size
    override fun method_5438(slot: Int) = main[slot]
    override fun method_5447(slot: Int, stack: class_1799) { main[slot] = stack }
    override fun method_5431() {}
    override fun method_5443(player: class_1657) = true
}

open class class_1657(private val world: class_1937) {
    @JvmField val field_7514 = class_1661(this)
    /**
     * Null until a screen opens; Minecraft starts it at the player's own handler.
     */
    @JvmField var field_7512: class_1703? = null
    fun method_37908() = world
    fun method_17355(factory: class_3908?) {
        // Any player gets the handler, with sync id 1; in Minecraft only the server player opens
        // one, numbered by its own counter.
        field_7512 = factory?.createMenu(1, field_7514, this)
    }
}

class class_3222(world: class_3218) : class_1657(world)

fun interface class_1270 {
    fun createMenu(syncId: Int, playerInventory: class_1661, player: class_1657): class_1703?
}

interface class_3908 : class_1270 {
    fun method_5476(): class_2561
}

open class class_3917<T : class_1703>

interface class_3913 {
    fun method_17390(index: Int): Int
    fun method_17391(index: Int, value: Int)
    fun method_17389(): Int
}

class class_3919(size: Int) : class_3913 {
    private val values = IntArray(size)
    override fun method_17390(index: Int) = values[index]
    override fun method_17391(index: Int, value: Int) { values[index] = value }
    override fun method_17389() = values.size
}

class class_1735(private val inventory: class_1263, private val index: Int, x: Int, y: Int) {
    fun method_7677() = inventory.method_5438(index)
    fun method_53512(stack: class_1799) {
        inventory.method_5447(index, stack)
        inventory.method_5431()
    }
}

abstract class class_1703 protected constructor(type: class_3917<*>?, syncId: Int) {
    @JvmField val field_7761 = class_2371.method_10211<class_1735>()
    internal var properties: class_3913? = null

    protected fun method_7621(slot: class_1735) = slot.also { field_7761.add(it) }
    protected fun method_17360(properties: class_3913) { this.properties = properties }

    /**
     * A single pass puts the whole remaining stack into the first empty slot and skips slot checks
     * and markDirty on merges. Minecraft merges into matching stacks first, then fills empty slots
     * up to each slot's limit.
     */
    protected fun method_7616(stack: class_1799, startIndex: Int, endIndex: Int, fromLast: Boolean): Boolean {
        val before = stack.method_7947()
        for (i in if (fromLast) endIndex - 1 downTo startIndex else startIndex until endIndex) {
            val held = field_7761[i].method_7677()
            if (stack.method_7960()) break
            if (held.method_7960()) field_7761[i].method_53512(stack.method_7971(stack.method_7947()))
            else if (held.method_7909() === stack.method_7909()) held.method_7939(held.method_7947() + stack.method_7971(held.method_7914() - held.method_7947()).method_7947())
        }
        return stack.method_7947() != before
    }

    abstract fun method_7601(player: class_1657, slot: Int): class_1799
    abstract fun method_7597(player: class_1657): Boolean
}
