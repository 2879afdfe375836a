// Stands for material icons: b Icons.Filled.RadioButtonUnchecked (the unselected mark beside CheckCircle).
package B7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.ui.graphics.vector.ImageVector

object o_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.RadioButtonUnchecked
}
