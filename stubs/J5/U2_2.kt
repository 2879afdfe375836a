// Stands for material icons: c Icons.Filled.Edit.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit

object U2_2 {
    @JvmStatic fun c(): b1.e_2 = b1.e_2(Icons.Filled.Edit)
}
