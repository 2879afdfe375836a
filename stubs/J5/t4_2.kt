// Stands for material icons: a the cache field of an icon that the first commit builds itself.
package J5

import androidx.compose.ui.graphics.vector.ImageVector

object t4_2 {
    @JvmField var a: ImageVector? = null
}
