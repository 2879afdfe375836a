// Stands for material icons: l Icons.AutoMirrored.Filled.ReceiptLong.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.ui.graphics.vector.ImageVector

object o0_2 {
    @JvmStatic fun l(): ImageVector = Icons.AutoMirrored.Filled.ReceiptLong
}
