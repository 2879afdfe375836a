// Stands for androidx.compose.animation.Scale (scale, transformOrigin packed in a long, animationSpec).
package Z

data class U_2(@JvmField val a: Float, @JvmField val b: Long, @JvmField val c: Any?)
