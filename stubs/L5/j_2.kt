// Stands for material icons: i Icons.Filled.LocalOffer.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.ui.graphics.vector.ImageVector

object j_2 {
    @JvmStatic fun i(): ImageVector = Icons.Filled.LocalOffer
}
