package app.dashboard.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class GradientBackgroundDrawer(
    private val colorStart: Color,
    private val colorMiddle: Color,
    private val colorEnd: Color,
    private val brush: Brush,
                                      ) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope): Unit {
        // Every layer is positioned from the width alone, so the height does not move the halos.
        val largura = scope.size.width

        // Base: cor sólida.
        scope.drawRect(color = colorStart)

        // Halo radial no topo, à esquerda.
        scope.drawRect(
            brush = Brush.radialGradient(
                colors = listOf(colorMiddle, colorMiddle.copy(alpha = 0f)),
                center = Offset(largura * 0.12f, 0f), radius = largura * 0.75f))

        // Halo radial embaixo, à direita.
        scope.drawRect(
            brush = Brush.radialGradient(
                colors = listOf(colorEnd, colorEnd.copy(alpha = 0f)),
                center = Offset(largura, largura * 1.05f), radius = largura * 0.7f))

        // Glow radial aberto no topo-centro (clareia a cor sem engessar nas bordas).
        scope.drawRect(
            brush = Brush.radialGradient(
                colors = listOf(Color.White.copy(alpha = 0.42f), Color.Transparent),
                center = Offset(largura / 2, -largura * 0.05f), radius = largura * 0.5f))

        // Textura sutil por cima do degradê.
        scope.drawRect(brush = brush, alpha = 0.18f, blendMode = BlendMode.Overlay)
    }
}
