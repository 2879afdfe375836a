// Stands for material icons: c Icons.AutoMirrored.Filled.Send.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send

object P4_2 {
    @JvmStatic fun c(): b1.e_2 = b1.e_2(Icons.AutoMirrored.Filled.Send)
}
