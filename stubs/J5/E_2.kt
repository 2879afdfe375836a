// Stands for kotlin.collections.toMap (c, a copy of the map) and material icons: a Icons.Filled.CheckCircle.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle

object E_2 {
    @JvmStatic fun c(map: Map<*, *>): Map<*, *> = map.toMap()

    @JvmStatic @JvmName("a") fun aStandIn(): b1.e_2 = b1.e_2(Icons.Filled.CheckCircle)
}
