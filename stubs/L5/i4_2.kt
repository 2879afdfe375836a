// Stands for material icons: b Icons.Filled.ArrowUpward.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward

object i4_2 {
    @JvmStatic @JvmName("b") fun bStandIn(): b1.e_2 = b1.e_2(Icons.Filled.ArrowUpward)
}
