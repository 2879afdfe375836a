// Stands for material icons: a Icons.Filled.Extension.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Extension

object j3_2 {
    @JvmStatic @JvmName("a") fun aStandIn(): b1.e_2 = b1.e_2(Icons.Filled.Extension)
}
