// Stands for material icons: d Icons.Filled.CreditCard.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.ui.graphics.vector.ImageVector

object G2_2 {
    @JvmStatic fun d(): ImageVector = Icons.Filled.CreditCard
}
