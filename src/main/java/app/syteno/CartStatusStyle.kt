/*
 * Holds a cart status's display label plus a strong and a soft color.
 */
package app.syteno

import androidx.compose.ui.graphics.Color

internal data class CartStatusStyle(
    val label: String,
    val color: Color,
    val softColor: Color
)
