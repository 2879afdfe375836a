// Stand-in for androidx.compose.ui.layout.Placeable (a measured child): holds the real one; Y and Z
// are its width and height.
package k1

import androidx.compose.ui.layout.Placeable

class T_2(val real: Placeable) {
    @JvmField val Y: Int = real.width
    @JvmField val Z: Int = real.height
}
