package app.albetro.ui3

import androidx.compose.ui.graphics.Color

/** Rótulo com a cor associada. */
internal data class Meta(val label: String, val color: Color)
