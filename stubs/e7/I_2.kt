package e7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

/** Stands for kotlin.collections.SetsKt: b minus(element), e plus(element), g setOf(vararg); with it the minifier
 * put the material icon Icons.Filled.MoreVert (a). */
object I_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.MoreVert

    @JvmStatic fun <T> b(set: Set<T>, element: T): LinkedHashSet<T> = LinkedHashSet(set).apply { remove(element) }
    @JvmStatic fun <T> e(set: Set<T>, element: T): LinkedHashSet<T> = LinkedHashSet(set).apply { add(element) }
    @JvmStatic fun <T> g(items: Array<out T>): Set<T> = items.toSet()

}
