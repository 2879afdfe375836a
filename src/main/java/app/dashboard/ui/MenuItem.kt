/*
 * Immutable value pairing a menu entry's identity with its resolved icon and color.
 */
package app.dashboard.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class MenuItem(
    val id: String,
    val title: String,
    val icon: ImageVector,
    val path: String,
    val color: Color
)
