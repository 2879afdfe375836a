/*
 * Paints an analog clock face into a DrawScope: a filled disc, twelve tick marks, an hour hand, a
 * minute hand and a small centre dot. Angles run clockwise from twelve o'clock, so x adds sin and
 * y subtracts cos, because screen y grows downward.
 */
package app.menu

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

class ClockFaceDrawer(private val hours: Float, private val minutes: Float) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val radius = U0.f_2.c(size.packedValue) / 2f
            val center = center
            drawCircle(V0.t_2.d, radius)
            // Each index steps 30 degrees. Index 3 gives 90 degrees, with sin 1 and cos 0, so that
            // tick lies to the right of the centre, from 80% to 93% of the radius.
            repeat(12) { index ->
                val angle = Math.toRadians(index * 30.0)
                val inner = radius * 0.80f
                val outer = radius * 0.93f
                drawLine(
                    color = V0.t_2.b.copy(alpha = 0.75f),
                    start = Offset(
                        sin(angle).toFloat() * inner + center.x,
                        center.y - inner * cos(angle).toFloat(),
                    ),
                    end = Offset(
                        sin(angle).toFloat() * outer + center.x,
                        center.y - outer * cos(angle).toFloat(),
                    ),
                    strokeWidth = 1.4.dp.toPx(),
                )
            }
            // Each hour is 30 degrees and each minute is 6 degrees. Fractions carry through, so
            // hours 2.5 gives 75 degrees. The hands are drawn after the ticks so they lie on top
            // of them.
            drawClockHand(center, radius * 0.48f, 2.6.dp.toPx(), hours * 30f)
            drawClockHand(center, radius * 0.72f, 1.8.dp.toPx(), minutes * 6f)
            // Drawn last, so the dot covers the point where the hands meet.
            drawCircle(Color(0xFFFF6B3D), 2f.dp.toPx())
        }
    }
}
