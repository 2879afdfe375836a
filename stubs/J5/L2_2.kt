// Stands for material icons: c Icons.Filled.RequestQuote.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RequestQuote
import androidx.compose.ui.graphics.vector.ImageVector

object L2_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.RequestQuote
}
