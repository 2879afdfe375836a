// Stands for material icons: a Icons.Filled.LocalOffer.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.ui.graphics.vector.ImageVector

object C2_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.LocalOffer
}
