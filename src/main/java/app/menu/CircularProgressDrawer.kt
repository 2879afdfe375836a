/*
 * Draws a step-progress ring: a faint white full circle as the track, then a solid arc starting at
 * the top.
 */
package app.menu

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class CircularProgressDrawer(val completedSteps: Int, val totalSteps: Int) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val stroke = Stroke(width = 5.dp.toPx(), cap = StrokeCap.Round)
            drawArc(Color.White.copy(alpha = 0.3f), 0f, 360f, false, style = stroke)
            // Completed steps are clamped to the total: 3 of 4 sweeps 270 degrees, 5 of 4 sweeps
            // 360, and a zero total draws no arc.
            val progress = if (totalSteps > 0) (if (completedSteps > totalSteps) totalSteps else completedSteps) * 360f / totalSteps else 0f
            drawArc(Color.White, -90f, progress, false, style = stroke)
        }
    }
}
