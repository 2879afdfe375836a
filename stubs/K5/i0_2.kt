// Stands for material icons: d the cache field of an icon that the first commit builds itself.
package K5

import androidx.compose.ui.graphics.vector.ImageVector

object i0_2 {
    @JvmField var d: ImageVector? = null
}
