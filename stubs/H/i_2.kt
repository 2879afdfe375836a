// Stands for material icons: k Icons.Filled.RadioButtonUnchecked (the pending / open mark beside CheckCircle).
package H

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.ui.graphics.vector.ImageVector

object i_2 {
    @JvmStatic fun k(): ImageVector = Icons.Filled.RadioButtonUnchecked
}
