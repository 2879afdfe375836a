// Stands for material icons: b Icons.Filled.ArrowDownward.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward

object g4_2 {
    @JvmStatic @JvmName("b") fun bStandIn(): b1.e_2 = b1.e_2(Icons.Filled.ArrowDownward)
}
