// Stands for material icons: h Icons.Filled.Description.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description

object I3_2 {
    @JvmStatic @JvmName("h") fun hStandIn(): b1.e_2 = b1.e_2(Icons.Filled.Description)
}
