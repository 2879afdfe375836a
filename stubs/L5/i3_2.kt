// Stands for material icons: a Icons.Filled.Delete.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete

object i3_2 {
    @JvmStatic @JvmName("a") fun aStandIn(): b1.e_2 = b1.e_2(Icons.Filled.Delete)
}
