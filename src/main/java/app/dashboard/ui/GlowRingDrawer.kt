/*
 * Packs four behaviours behind one untyped function, chosen by kind: two background painters that
 * cast arg to DrawScope, an unpacker that reads the Long as a packed Offset and returns an
 * IntOffset, and a check handed to AcumuladorDeRecusas with the Long and a map entry.
 */
package app.dashboard.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.IntOffset
import app.albetro.core.net.AcumuladorDeRecusas
import kotlin.math.roundToInt

/** Cada [kind] é um lambda: fundos (0 e 1), deslocamento (2) e avaliação de entrada (3). */
internal class GlowRingDrawer( private val color: Long, private val kind: Int ) :
    (Any?) -> Any? {
    /**
     * An arg of the wrong type for the kind fails with ClassCastException.
     */
    override fun invoke( arg: Any? ): Any? = when (kind) {
        0 -> {
            val scope = arg as DrawScope
            val largura = scope.size.width
            val base = Color(color.toULong())
            scope.drawRect(
                brush = Brush.verticalGradient(
                    listOf(shiftHsl(base, -10f, 0f, 0.12f), shiftHsl(base, 10f, 0f, -0.08f))))
            scope.drawRect(
                brush = Brush.radialGradient(
                    colors = listOf(Color.White.copy(alpha = 0.35f), Color.Transparent),
                    center = Offset(largura / 2, -largura * 0.05f), radius = largura * 0.55f))
            Unit
        }
        1 -> {
            val scope = arg as DrawScope
            val base = Color(color.toULong())
            scope.drawRect(
                brush = Brush.linearGradient(
                    listOf(lerp(base, Color.White, 0.55f), lerp(base, Color.White, 0.3f))))
            Unit
        }
        2 -> {
            // Each axis goes through roundToInt, so (1.4, 1.6) becomes (1, 2).
            val offset = Offset(color)
            IntOffset(offset.x.roundToInt(), offset.y.roundToInt())
        }
        else -> AcumuladorDeRecusas.isExpired(color, arg as Map.Entry<*, *>)
    }
}
