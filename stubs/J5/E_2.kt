// Stands for kotlin.collections.toMap (c, a copy of the map).
package J5

object E_2 {
    @JvmStatic fun c(map: Map<*, *>): Map<*, *> = map.toMap()
}
