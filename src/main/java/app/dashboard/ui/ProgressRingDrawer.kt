/*
 * Draws a faint full-circle track, then a white arc for done out of total.
 */
package app.dashboard.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class ProgressRingDrawer( private val done: Int, private val total: Int ) : (DrawScope) -> Unit {
    override fun invoke( scope: DrawScope ): Unit = with(scope) {
        val espessura = 5.dp.toPx()
        val trilha = Stroke(width = espessura, cap = StrokeCap.Round)
        val cor = Color.White
        scope.drawArc(color = cor.copy(alpha = 0.3f), startAngle = 0f, sweepAngle = 360f, useCenter = false, style = trilha)
        // done is capped at total, and total ≤ 0 gives no arc; 3 of 4 sweeps 270°, drawn clockwise
        // from the top at -90°.
        val sweep = if (total > 0) done.coerceAtMost(total) * 360f / total else 0f
        scope.drawArc(color = cor, startAngle = -90f, sweepAngle = sweep, useCenter = false, style = trilha)
    }
}
