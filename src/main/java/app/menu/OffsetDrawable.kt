/*
 * Picks its work by mode: modes 0 and 1 turn PipelineState's initial sizes, shifted by offset,
 * into an IntOffset, and other modes draw a score ring. Source and context are cast to the type
 * each mode expects.
 */
package app.menu

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import theme.AppColors.DangerColor
import theme.AppColors.SuccessColor
import theme.AppColors.WarningColor
import app.albetro.ui2.ScoreTrackColor
import kotlin.math.roundToInt

class OffsetDrawable(val source: Any?, val offset: Float, val mode: Int) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = when (mode) {
        0, 1 -> {
            context as Density
            val screenState = source as PipelineState
            val x = screenState.initialSizes().x
            // Each coordinate is shifted by offset and then rounded, so x = 100.4 with offset 20
            // gives 80.
            IntOffset(
                (x - offset).roundToInt(),
                (screenState.initialSizes().y - offset).roundToInt(),
            )
        }
        else -> {
            with(context as DrawScope) {
                val strokeWidth = 12.dp.toPx()
                // Shrinking the arc by the stroke width and insetting it by half keeps the stroke
                // in bounds: a 12 px stroke in a 100 px box gives an 88 px arc at (6, 6).
                val arcSize = Size(size.width - strokeWidth, size.height - strokeWidth)
                val half = strokeWidth / 2
                val topLeft = Offset(half, half)
                val stroke = Stroke(width = strokeWidth)

                drawArc(ScoreTrackColor, -90f, 360f, false, topLeft = topLeft, size = arcSize, style = stroke)
                val score = source as Double?
                if (score != null) {
                    // Color follows score thresholds: 75 is success, 50 is warning and 39.9 is
                    // danger. The sweep comes from offset, so 0.5 draws 180 degrees.
                    val progressColor = when {
                        score >= 70.0 -> SuccessColor
                        score >= 40.0 -> WarningColor
                        else -> DangerColor
                    }
                    drawArc(
                        progressColor,
                        -90f,
                        offset * 360f,
                        false,
                        topLeft = topLeft,
                        size = arcSize,
                        style = Stroke(width = strokeWidth),
                    )
                }
            }
            Unit
        }
    }
}
