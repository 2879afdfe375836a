// Stands for material icons: e Icons.AutoMirrored.Filled.VolumeOff.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.ui.graphics.vector.ImageVector

object s4_2 {
    @JvmStatic fun e(): ImageVector = Icons.AutoMirrored.Filled.VolumeOff
}
