// Stands for material icons: a Icons.Filled.AttachMoney.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.ui.graphics.vector.ImageVector

object y4_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.AttachMoney
}
