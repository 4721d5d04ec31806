// The stand-in game: runs the mod's block in a server world on commands from standard input.
package net.minecraft

import com.google.gson.JsonParser
import net.fabricmc.api.ModInitializer
import java.io.File
import java.io.PrintStream
import java.util.Scanner

fun main(args: Array<String>) = play(args.toList(), Scanner(System.`in`), System.out)

fun play(recipeFiles: List<String>, input: Scanner, out: PrintStream) {
    val loader = Thread.currentThread().contextClassLoader
    val mod = JsonParser.parseReader(loader.getResourceAsStream("fabric.mod.json")!!.reader()).asJsonObject
    val entrypoint = mod["entrypoints"].asJsonObject["main"].asJsonArray[0].asString
    (loader.loadClass(entrypoint).getConstructor().newInstance() as ModInitializer).onInitialize()
    val recipes = recipeFiles.map {
        val json = JsonParser.parseString(File(it).readText()).asJsonObject
        // Recipes come only from the given paths and carry no id; Minecraft loads them from data
        // packs.
        class_8786(class_7923.field_41189.method_63535(class_2960.method_60654(json["type"].asString)).method_53736().decode(json))
    }
    val world = class_3218(class_1863(recipes))
    val pos = class_2338(0, 64, 0)
    val block = class_7923.field_41175.first()
    val state = block.method_9564()
    val blockEntity = (block as class_2343).method_10123(pos, state)!!
    world.method_8438(blockEntity)
    val ticker = block.method_31645(world, state, blockEntity.method_11017() as class_2591<class_2586>)
    val player = class_3222(world)
    while (input.hasNext()) {
        when (input.next()) {
            "use" -> state.method_55781(world, player, class_3965(pos))
            "put" -> player.field_7512!!.field_7761[input.nextInt()].method_53512(class_1799(item(input.next()), input.nextInt()))
            "shift" -> player.field_7512!!.method_7601(player, input.nextInt())
            "tick" -> repeat(input.nextInt()) { ticker?.tick(world, pos, state, blockEntity) }
            else -> out.println("unknown command").also { continue }
        }
        val open = player.field_7512 ?: continue
        out.println("${(blockEntity as class_3908).method_5476()}: ${(0..2).map { show(open.field_7761[it].method_7677()) }} " +
            "progress ${open.properties!!.method_17390(0)}/${open.properties!!.method_17390(1)}")
    }
}

private fun show(stack: class_1799) =
    if (stack.method_7960()) "empty" else "${stack.method_7947()} ${class_7923.field_41178.method_10221(stack.method_7909()!!)}"
