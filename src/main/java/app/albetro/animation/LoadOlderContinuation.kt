/*
 * A single function object whose kind field picks what invoke does: kind 0 advances an Animatable
 * by one frame, kind 1 passes a clamped animated value to a ScrollConsumer, kind 2 draws an
 * ImageBitmap inside a try/finally, and any other kind places a placeable horizontally. The fields
 * state, callback and scale are untyped and each branch casts them to its own types, so an object
 * must be built with the arguments its kind expects.
 */
package animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.ImageBitmap
import app.ui.h4_2
import kotlin.math.roundToLong

class LoadOlderContinuation : (Any?) -> Any? {
    @JvmField val kind: Int
    @JvmField val scale: Float
    @JvmField val state: Any?
    @JvmField val callback: Any?

    constructor(scale: Float, state: Any?, callback: Any?, kind: Int) {
        this.scale = scale
        this.state = state
        this.callback = callback
        this.kind = kind
    }

    // Kind 0: one frame step of Animatable.animateToZero()
    constructor(animatable: Animatable, scale: Float, callback: (Float) -> Unit) {
        this.state = animatable
        this.scale = scale
        this.callback = callback
        this.kind = 0
    }

    // Kind 3: places the placeable at a horizontal offset
    constructor(placeable: k1.T_2, holder: h4_2, scale: Float) {
        this.state = placeable
        this.callback = holder
        this.scale = scale
        this.kind = 3
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val frameTime = (p1 as Number).toLong()
                val animatable = state as Animatable
                val onDelta = callback as (Float) -> Unit

                if (animatable.lastFrameTime == Long.MIN_VALUE) {
                    animatable.lastFrameTime = frameTime
                }
                val startValue = animatable.value

                val startVector = AnimationVector1D(startValue)
                val zero = Animatable.ZeroVelocity
                val playTime: Long

                // A scale of 0 takes the play time from the spec's b call instead of the frame
                // clock.
                if (scale == 0f) {
                    val initialVector = AnimationVector1D(startValue)
                    val currentVelocity = animatable.velocity
                    playTime = animatable.animationSpec.b(initialVector, zero, currentVelocity)
                } else {
                    // Play time is measured from the previous frame, not from the start, because
                    // the start value is the current value on each frame; e.g. 16 elapsed at scale
                    // 1.5 gives 10.67, rounded to 11.
                    playTime = ((frameTime - animatable.lastFrameTime) / scale).roundToLong()
                }

                val valueVelocity = animatable.velocity
                val newVector = animatable.animationSpec.n(playTime, startVector, zero, valueVelocity) as AnimationVector1D
                val newValue = newVector.a

                val previousVelocity = animatable.velocity
                animatable.velocity = animatable.animationSpec.g(playTime, startVector, zero, previousVelocity) as AnimationVector1D
                animatable.lastFrameTime = frameTime

                // Delta is old minus new, so moving from 10 to 7 reports 3.
                val delta = animatable.value - newValue
                animatable.value = newValue
                onDelta.invoke(delta)
                return Unit
            }
            1 -> {
                val animationScope = p1 as a0.l_2
                var target = 0f
                // The animated value is clamped with scale as the bound: with scale 50, a value of
                // 62 gives 50; a scale of 0 keeps target at 0.
                if (scale > 0f) {
                    target = (animationScope.e.value as Number).toFloat().coerceAtMost(scale)
                } else if (scale < 0f) {
                    target = (animationScope.e.value as Number).toFloat().coerceAtLeast(scale)
                }

                val consumed = state as kotlin.jvm.internal.Ref.FloatRef
                val delta = target - consumed.element

                // The scope's a() is called when the consumer takes a different amount than
                // offered, or when clamping changed the target.
                if (delta != (callback as ScrollConsumer).consume(delta) || target != (animationScope.e.value as Number).toFloat()) {
                    animationScope.a()
                }
                // The running total grows by the full delta either way, so it tracks target: 20
                // consumed and a target of 35 gives a delta of 15 and a total of 35.
                consumed.element += delta
                return Unit
            }
            2 -> {
                val drawScope = p1 as app.layout.F_2
                drawScope.a()
                val first = state as ImageBitmap
                val second = callback as V0.l_2
                val drawContext = drawScope.Y.Z
                // y is read before drawing and passed to the call in finally, which runs even when
                // drawing throws.
                val y = drawContext.y()
                drawContext.s().h()
                try {
                    val childDrawContext = drawContext.b0 as android.javax.sip.o_2
                    childDrawContext.K(scale, 0f)
                    childDrawContext.G(45.0f, 0L)
                    X0.d_2.y(drawScope, first, second)
                } finally {
                    android.gov.nist.javax.sip.clientauthutils.a_2.u(drawContext, y)
                }
                return Unit
            }
            else -> {
                val placementScope = p1 as k1.S_2
                val animatedOffset = (callback as h4_2).p0
                // The animated offset wins over scale when present; toInt truncates toward zero,
                // so 12.9 gives 12 and -3.7 gives -3.
                val offset = (if (animatedOffset != null) (animatedOffset.d() as Number).toFloat() else scale).toInt()
                k1.S_2.g(placementScope, state as k1.T_2, offset, 0)
                return Unit
            }
        }
    }
}
