package g7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Contacts
import androidx.compose.ui.graphics.vector.ImageVector

/** Stands for the material icon Icons.Filled.Contacts (b), which the minifier put with kotlin.collections.SetsKt. */
object D_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Contacts
}

