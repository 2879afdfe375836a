// Stands for material icons: d Icons.Filled.BackHand.
package D

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BackHand
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    @JvmStatic fun d(): ImageVector = Icons.Filled.BackHand
}
