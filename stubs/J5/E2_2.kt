// Stands for material icons: b Icons.Filled.PhotoCamera.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera

object E2_2 {
    @JvmStatic fun b(): b1.e_2 = b1.e_2(Icons.Filled.PhotoCamera)
}
