// Stands for material icons: b Icons.Filled.Close.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

object J_2 {
    @JvmStatic @JvmName("b") fun bStandIn(): b1.e_2 = b1.e_2(Icons.Filled.Close)
}
