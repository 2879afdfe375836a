// Stands for material icons: b Icons.Filled.DoneAll.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoneAll

object r3_2 {
    @JvmStatic @JvmName("b") fun bStandIn(): b1.e_2 = b1.e_2(Icons.Filled.DoneAll)
}
