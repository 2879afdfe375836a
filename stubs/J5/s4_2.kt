// Stands for material icons: e Icons.AutoMirrored.Filled.VolumeOff.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeOff

object s4_2 {
    @JvmStatic fun e(): b1.e_2 = b1.e_2(Icons.AutoMirrored.Filled.VolumeOff)
}
