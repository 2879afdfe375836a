// Stands for material icons: y Icons.Filled.Warning.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning

object Y4_2 {
    @JvmStatic @JvmName("y") fun yStandIn(): b1.e_2 = b1.e_2(Icons.Filled.Warning)
}
