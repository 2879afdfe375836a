// Stands for material icons: a Icons.Filled.Info.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

object C0_2 {
    @JvmStatic @JvmName("a") fun aStandIn(): b1.e_2 = b1.e_2(Icons.Filled.Info)
}
