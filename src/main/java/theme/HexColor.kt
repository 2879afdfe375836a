package theme

import androidx.compose.ui.graphics.Color

/** Six hex digits RRGGBB after an optional '#', as an opaque colour; "#1A2B3C" gives r 26, g 43, b 60. */
fun parseHexColor(hex: String): Color {
    val h = hex.removePrefix("#")
    return Color(h.substring(0, 2).toInt(16), h.substring(2, 4).toInt(16), h.substring(4, 6).toInt(16))
}
