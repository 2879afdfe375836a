// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt: b is Modifier.graphicsLayer in
// its $default form (scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationZ,
// shape, clip; the last int marks the arguments left to their defaults, by the real bit order).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shadowElevation: Float, rotationZ: Float, shape: Shape?, clip: Boolean, defaults: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (defaults and 1 != 0) 1f else scaleX,
        scaleY = if (defaults and 2 != 0) 1f else scaleY,
        alpha = if (defaults and 4 != 0) 1f else alpha,
        translationX = if (defaults and 8 != 0) 0f else translationX,
        translationY = if (defaults and 16 != 0) 0f else translationY,
        shadowElevation = if (defaults and 32 != 0) 0f else shadowElevation,
        rotationZ = if (defaults and 256 != 0) 0f else rotationZ,
        shape = if (defaults and 2048 != 0) RectangleShape else shape ?: RectangleShape,
        clip = if (defaults and 4096 != 0) false else clip,
    )
}
