/*
 * Holds the identifier, display label and vector icon for one cart segment.
 */
package app.cart

import androidx.compose.ui.graphics.vector.ImageVector

data class CartSegment(
    val id: String,
    val label: String,
    val icon: ImageVector
)
