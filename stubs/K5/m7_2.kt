// Stands for material icons: b Icons.AutoMirrored.Filled.OpenInNew.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew

object m7_2 {
    @JvmStatic @JvmName("b") fun bStandIn(): b1.e_2 = b1.e_2(Icons.AutoMirrored.Filled.OpenInNew)
}
