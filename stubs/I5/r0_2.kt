// Stands for the ui helper that throws IllegalStateException (d) and material icons: a Icons.Filled.Kitchen.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Kitchen
import androidx.compose.ui.graphics.vector.ImageVector

object r0_2 {
    @JvmStatic fun d(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun a(): ImageVector = Icons.Filled.Kitchen
}
