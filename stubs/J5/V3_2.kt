// Stands for material icons: a Icons.Filled.LocalShipping; and kotlin.LazyKt: c lazy(initializer).
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.ui.graphics.vector.ImageVector

object V3_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.LocalShipping

    @JvmStatic fun c(initializer: Function0<*>): d7.p_2 = d7.p_2(initializer)
}
