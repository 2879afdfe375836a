/*
 * Applies shadow elevation to a graphics layer, scales it up by 10% while expanded, and sets its
 * opacity to 30% while pressed.
 */
package app.menu

import androidx.compose.ui.graphics.GraphicsLayerScope

class ExpandedLayerEffect(val elevationPx: Float, val isExpanded: Boolean, val isPressed: Boolean) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.shadowElevation = elevationPx
        val scale = if (isExpanded) 1.1f else 1f
        scope.scaleX = scale
        scope.scaleY = scale
        scope.alpha = if (isPressed) 0.3f else 1f
    }
}
