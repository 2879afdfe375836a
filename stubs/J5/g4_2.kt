// Stands for material icons: b Icons.Filled.Mic.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic

object g4_2 {
    @JvmStatic @JvmName("b") fun bStandIn(): b1.e_2 = b1.e_2(Icons.Filled.Mic)
}
