package app.dashboard.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.cos
import kotlin.math.sin

// Written from its callers (ClockTicksDrawer here, app/menu's ClockFaceDrawer), which no file held:
// one hand from the centre, its angle in degrees clockwise from 12 o'clock, as their ticks are drawn.

/** Um ponteiro do relógio: do centro até [length], no ângulo [degrees]. */
internal fun DrawScope.drawClockHand(center: Offset, length: Float, strokeWidth: Float, degrees: Float) {
    val ang = Math.toRadians(degrees.toDouble())
    drawLine(
        color = Color.Black,
        start = center,
        end = Offset(center.x + sin(ang).toFloat() * length, center.y - cos(ang).toFloat() * length),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round,
    )
}
