// Stands for material icons: c Icons.Filled.PlayArrow (the "Ativar" icon beside Pause).
package W6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow

object c_2 {
    @JvmStatic fun c(): b1.e_2 = b1.e_2(Icons.Filled.PlayArrow)
}
