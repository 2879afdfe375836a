package e7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

/** Stands for the material icon Icons.Filled.MoreVert (a), which the minifier put with kotlin.collections.SetsKt. */
object I_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.MoreVert
}
