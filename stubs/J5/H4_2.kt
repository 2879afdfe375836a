// Stands for kotlin.comparisons.compareValues (b) and material icons: c Icons.Filled.Place.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.ui.graphics.vector.ImageVector

object H4_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)

    @JvmStatic fun c(): ImageVector = Icons.Filled.Place
}
