// Stands for material icons: d Icons.Filled.PushPin (pin, behind a swiped conversation); the minifier
// also put CameraX's Logger under this name (a), which no file in the build calls yet.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.ui.graphics.vector.ImageVector

object u0 {
    @JvmStatic fun d(): ImageVector = Icons.Filled.PushPin
}
