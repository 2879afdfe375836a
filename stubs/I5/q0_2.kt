// Stands for material icons: c Icons.Filled.Sms.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sms
import androidx.compose.ui.graphics.vector.ImageVector

object q0_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.Sms
}
