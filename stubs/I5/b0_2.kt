// Stands for material icons: a the cache field of an icon that the first commit builds itself.
package I5

import androidx.compose.ui.graphics.vector.ImageVector

object b0_2 {
    @JvmField var a: ImageVector? = null
}
