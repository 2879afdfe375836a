// Stands for material icons: j Icons.AutoMirrored.Filled.OpenInNew.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew

object a7_2 {
    @JvmStatic @JvmName("j") fun jStandIn(): b1.e_2 = b1.e_2(Icons.AutoMirrored.Filled.OpenInNew)
}
