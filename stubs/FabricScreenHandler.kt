// Stand-in for Fabric API's extended screen handlers (net.fabricmc.fabric.api.screenhandler.v1).
package net.fabricmc.fabric.api.screenhandler.v1

import net.minecraft.*

interface ExtendedScreenHandlerFactory<D> : class_3908 {
    fun getScreenOpeningData(player: class_3222): D
}

/**
 * Ignores packetCodec; Fabric's type sends the opening data to clients with it.
 */
class ExtendedScreenHandlerType<T : class_1703, D>(private val factory: ExtendedFactory<T, D>, packetCodec: class_9139<in class_9129, D>) :
    class_3917<T>() {
    fun create(syncId: Int, inventory: class_1661, data: D) = factory.create(syncId, inventory, data)

    fun interface ExtendedFactory<T : class_1703, D> {
        fun create(syncId: Int, inventory: class_1661, data: D): T
    }
}
