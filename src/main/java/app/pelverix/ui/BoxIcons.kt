package app.pelverix.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

/** The box icon of the fulfilment cards (placeholder art: the material cart). */
object BoxIcons {
    fun box(): ImageVector = Icons.Default.ShoppingCart
}
