/*
 * Paints a layered background: a solid base, three radial glows that fade to transparent, and then
 * overlayBrush at 18% with Overlay blending. Each layer fills the whole area and covers the layers
 * before it, so the order sets the result.
 */
package app.menu

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class GradientBackgroundDrawer(private val startColor: Color, private val middleColor: Color, private val endColor: Color, private val overlayBrush: Brush) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Centres and radii scale from the shorter side. On a 400x800 area the middle glow sits at
        // (48, 0) with radius 300, and the end glow at (400, 420) with radius 280.
        val minDimen = drawScope.size.minDimension
        drawScope.drawRect(startColor)
        drawScope.drawRect(
            Brush.radialGradient(
                listOf(middleColor, middleColor.copy(alpha = 0f)),
                center = Offset(minDimen * 0.12f, 0f),
                radius = minDimen * 0.75f
            )
        )
        drawScope.drawRect(
            Brush.radialGradient(
                listOf(endColor, endColor.copy(alpha = 0f)),
                center = Offset(minDimen, minDimen * 1.05f),
                radius = minDimen * 0.70f
            )
        )
        // A white highlight centred just above the top edge, at (200, -20) with radius 200 for
        // that same 400-wide area.
        drawScope.drawRect(
            Brush.radialGradient(
                listOf(Color.White.copy(alpha = 0.42f), Color.Transparent),
                center = Offset(minDimen / 2, -minDimen * 0.05f),
                radius = minDimen * 0.5f
            )
        )
        drawScope.drawRect(overlayBrush, alpha = 0.18f, blendMode = BlendMode.Overlay)
    }
}
