package app.albetro.ui9

import androidx.compose.ui.graphics.Color

/**
 * Only title and color are required. panel and route default to null.
 */
data class SectionRow(
    val title: String,
    val color: Color,
    val panel: SettingsPage? = null,
    /** Route of the row, or null when there is none. */
    val route: String? = null,
)
