/*
 * Animates the float state from its current value to the target, writing each frame's value back.
 */
package app.checklist.ui

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun progressAnimationContinuation(
    progressState: MutableFloatState,
    progressValue: Float
) {
    animate(progressState.floatValue, progressValue) { value, _ ->
        progressState.floatValue = value
    }
}
