package app.viewmodel2

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Two callbacks sharing one class. Kind 0 is an animation block: it moves the
 * view model's offset to the animated value minus [packedValue] and notifies
 * it. Kind 1 fills the drawing area with the color [packedValue], using the
 * state's alpha clamped to 0..1.
 */
class AnimationLambda : (Any?) -> Unit {
    /**
     * Set by the constructor: 1 for the drawing callback, 0 for the animation block. invoke treats
     * any non-zero kind as drawing.
     */
    val kind: Int
    val packedValue: Long
    val source: Any

    constructor(packedValue: Long, alpha: State<Float>) {
        kind = 1
        this.packedValue = packedValue
        source = alpha
    }

    constructor(viewModel: ContactsViewModel, packedValue: Long) {
        kind = 0
        source = viewModel
        this.packedValue = packedValue
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // packedValue holds the packed x and y of an Offset that is subtracted from the
                // animated value.
                val offset = ((arg as Animatable<*, *>).value as Offset) - Offset(packedValue)
                val viewModel = source as ContactsViewModel
                viewModel.setOffset(offset)
                viewModel.onOffsetChanged()
            }
            else -> {
                val scope = arg as DrawScope
                // Clamping keeps an overshooting or negative alpha, such as 1.2, inside the 0..1
                // range that drawRect expects.
                val alpha = ((source as State<*>).value as Number).toFloat().coerceIn(0f, 1f)
                // packedValue holds a Color's packed bits, so converting it back rebuilds that
                // same color.
                scope.drawRect(Color(packedValue.toULong()), alpha = alpha)
            }
        }
    }
}
