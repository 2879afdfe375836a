// Stands for material icons: a Icons.Filled.PhotoCamera.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera

object v_2 {
    @JvmStatic @JvmName("a") fun aStandIn(): b1.e_2 = b1.e_2(Icons.Filled.PhotoCamera)
}
