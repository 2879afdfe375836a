@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W0

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** Stands for androidx.compose.ui.graphics.colorspace.ColorSpaces: s is Unspecified, u the colour spaces indexed by id (ColorSpacesArray). */
object d_2 {
    @JvmField val s: ColorSpace = ColorSpaces.Unspecified

    @JvmField val u: Array<ColorSpace> = ColorSpaces.ColorSpacesArray
}
