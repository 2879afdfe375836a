/*
 * Moves a float value toward zero one frame at a time. animateToZero hands a LoadOlderContinuation
 * to a frame-waiting call, which advances value from animationSpec and velocity and reports each
 * change through the first callback; the loop then calls the second callback. The loop ends once
 * value is within 0.01 of zero. isRunning blocks overlapping runs, and the finally block resets
 * the frame clock and velocity for the next run.
 */
package animation

import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import androidx.compose.animation.core.VectorConverter

/**
 * straight animation handle
 */
class Animatable(spec: a0.m) {
    @JvmField val animationSpec: a0.u0 = spec.a(Float.VectorConverter)

    /** current value of animating */
    @JvmField var value = 0f

    /** is running animation */
    @JvmField var isRunning = false

    /**
     * Long.MIN_VALUE means no frame has been seen yet; the first frame step stores its own time
     * here, so that frame plays for 0.
     */
    @JvmField var lastFrameTime = Long.MIN_VALUE

    @JvmField var velocity: AnimationVector1D = ZeroVelocity

    /* animate to 0 */
    suspend fun animateToZero(decayAnimationSpec: (Float) -> Unit, redualAnimationSpec: () -> Unit) {
        if (isRunning) {
            throw IllegalStateException("animateToZero called while previous animation is running")
        }
        val motionScale = coroutineContext.get(androidx.compose.ui.MotionDurationScale.Key) as O0.r_2?
        val durationScale = if (motionScale != null) motionScale.s() else 1.0f
        isRunning = true
        try {
            do {
                if (abs(value) < 0.01f) {
                    break
                }
                C0.d_2.K(coroutineContext).q(LoadOlderContinuation(this, durationScale, decayAnimationSpec))
                redualAnimationSpec()
            } while (durationScale != 0f)

            // Snap the remaining offset in one last frame
            if (abs(value) != 0f) {
                C0.d_2.K(coroutineContext).q(a0.M_2(this, 21, decayAnimationSpec))
                redualAnimationSpec()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = ZeroVelocity
            isRunning = false
        }
    }

    companion object {
        @JvmField val ZeroVelocity = AnimationVector1D(0f)
    }
}
