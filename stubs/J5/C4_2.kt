// Stands for material icons: c Icons.Filled.Call.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call

object C4_2 {
    @JvmStatic @JvmName("c") fun cStandIn(): b1.e_2 = b1.e_2(Icons.Filled.Call)
}
