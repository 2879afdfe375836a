/*
 * Paints an analog clock face: a white disc sized to the shorter side, twelve ticks, two hands and
 * a red center dot, with hand angles given as hour and minute counts.
 */
package app.dashboard.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

internal class ClockTicksDrawer(
    private val hourHandAngle: Float,
    private val minuteHandAngle: Float,
                              ) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope): Unit = with(scope) {
        val raio = scope.size.minDimension / 2f
        val centro = scope.center
        scope.drawCircle(color = Color.White, radius = raio)

        repeat(12) { n ->
            val ang = Math.toRadians(n * 30.0)
            val cor = Color.Black.copy(alpha = 0.75f)
            scope.drawLine(
                color = cor, start = Offset(
                    sin(ang).toFloat() * (raio * 0.80f) + centro.x, centro.y - (raio * 0.80f) * cos(ang).toFloat()),
                end   = Offset(
                    sin(ang).toFloat() * (raio * 0.93f) + centro.x, centro.y - (raio * 0.93f) * cos(ang).toFloat()),
                strokeWidth = 1.4.dp.toPx())
        }
        // Ponteiros: horas, minutos e o centro vermelho.
        drawClockHand(centro, raio * 0.48f, 2.6.dp.toPx(), hourHandAngle * 30f)
        // Hours are multiplied by 30° and minutes by 6°, so both 3 hours and 15 minutes give 90°.
        drawClockHand(centro, raio * 0.72f, 1.8.dp.toPx(), minuteHandAngle * 6f)
        scope.drawCircle(color = Color(0xFFFF6B3D), radius = 2.dp.toPx())
    }
}
