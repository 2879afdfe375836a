/*
 * Sets a graphics layer's shadow elevation and drops its opacity to 30% while pressed.
 */
package app.menu

import androidx.compose.ui.graphics.GraphicsLayerScope

class PressedLayerEffect(val elevationPx: Float, val isPressed: Boolean) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.shadowElevation = elevationPx
        scope.alpha = if (isPressed) 0.3f else 1f
    }
}
