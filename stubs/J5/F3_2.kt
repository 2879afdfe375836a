// Stands for material icons: k Icons.Filled.AddPhotoAlternate.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate

object F3_2 {
    @JvmStatic @JvmName("k") fun kStandIn(): b1.e_2 = b1.e_2(Icons.Filled.AddPhotoAlternate)
}
