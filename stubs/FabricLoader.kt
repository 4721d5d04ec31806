// Stand-in for Fabric Loader's main entrypoint interface (net.fabricmc.api).
package net.fabricmc.api

fun interface ModInitializer {
    fun onInitialize()
}
