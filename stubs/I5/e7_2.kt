// Stands for material icons: b Icons.AutoMirrored.Filled.Send.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send

object e7_2 {
    @JvmStatic fun b(): b1.e_2 = b1.e_2(Icons.AutoMirrored.Filled.Send)
}
