// Stands for material icons: b Icons.Filled.Webhook.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Webhook
import androidx.compose.ui.graphics.vector.ImageVector

object R3_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Webhook
}
