/*
 * Describes one navigation tab: path, label, normal and selected icons, and composable content.
 */
package app.navigation

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector

data class TabSpec(
    val path: String,
    val label: String,
    val icon: ImageVector,
    val iconSelected: ImageVector,
    val content: ComposableLambda,
)
