// Stands for the material icon builders' fill colour (Color.Black) under the readable name some icon builders import.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    val ICON_FILL = Color.Black
}
