// Stands for material icons: s Icons.AutoMirrored.Filled.Forward.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Forward

object k0_2 {
    @JvmStatic @JvmName("s") fun sStandIn(): b1.e_2 = b1.e_2(Icons.AutoMirrored.Filled.Forward)
}
