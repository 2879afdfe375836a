// Stands for material icons: q Icons.AutoMirrored.Filled.Send.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send

object q7_2 {
    @JvmStatic fun q(): b1.e_2 = b1.e_2(Icons.AutoMirrored.Filled.Send)
}
