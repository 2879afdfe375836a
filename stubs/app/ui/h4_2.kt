// Stands for the Switch thumb's layout node of material3 (ThumbNode, internal): p0 is its offset
// animation, null until the thumb first moves; d() gives its current value.
package app.ui

import androidx.compose.animation.core.Animatable

class h4_2 {
    @JvmField var p0: Offset? = null

    class Offset(@JvmField val real: Animatable<Float, *>) {
        fun d(): Float = real.value
    }
}
