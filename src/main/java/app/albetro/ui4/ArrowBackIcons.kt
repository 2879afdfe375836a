package app.albetro.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

@JvmField
var _arrowBack: ImageVector? = null

/**
 * Shows content in a dialog window for as long as this call stays in composition, and dismisses it
 * when it leaves.
 */
@Composable
fun Dialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    content: @Composable () -> Unit,
) {
    // Compose's own Dialog: it shows the content in its dialog window while this call stays in
    // composition, keeps the newest content, callback and properties, and dismisses it on leaving.
    androidx.compose.ui.window.Dialog(onDismissRequest, properties, content)
}

@Composable
fun DialogLayout(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // Every child gets the same constraints and sits at the origin, stacked. The layout takes the
    // largest child's size, or the minimum constraints when there are no children.
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}

val ArrowBack: ImageVector
    get() {
        // Built once, then served from the cache on every later read.
        _arrowBack?.let { return it }
        return ImageVector.Builder(
            name = "AutoMirrored.Filled.ArrowBack",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true,
        ).path(
            fill = SolidColor(Color.Black),
        ) {
            // Shaft spans x 7.83 to 20 between y 11 and 13. The head's tip is at (4, 12).
            moveTo(20f, 11f)
            horizontalLineTo(7.83f)
            lineToRelative(5.59f, -5.59f)
            lineTo(12f, 4f)
            lineToRelative(-8f, 8f)
            lineToRelative(8f, 8f)
            lineToRelative(1.41f, -1.41f)
            lineTo(7.83f, 13f)
            horizontalLineTo(20f)
            verticalLineToRelative(-2f)
            close()
        }.build().also { _arrowBack = it }
    }

/** The arrow under the names its callers use: `ArrowBackIcons.createArrowBack()` and, from Java, `getArrowBack()`. */
object ArrowBackIcons {
    @JvmStatic
    fun createArrowBack(): ImageVector = ArrowBack

    @JvmStatic
    val arrowBack: ImageVector
        get() = ArrowBack
}
