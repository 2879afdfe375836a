/*
 * Draws press ripples for a node with a RippleInstance borrowed from a lazily created
 * IndicationRoot. drawIndication builds the root on the first press, gets this node's instance
 * through rippleFor, adds the ripple and keeps the instance in ripple. drawContent then draws that
 * instance, with the current size, color and alpha, on every draw call. onRelease removes the
 * ripple from it. releaseRipple disposes the instance, unlinks it from the root's maps and returns
 * it to the root's pool.
 */
package app.ui.indication

import android.view.View
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import k1.Y_2
import app.layout.F_2
import app.layout.f_2
import app.ui.n0_2
import app.ui.o0_2

class IndicationNode(
    interactionSource: f0.j_2,
    bounded: Boolean,
    radius: Float,
    color: n0_2,
    rippleAlpha: o0_2
) : BaseIndicationNode(
    interactionSource,
    bounded,
    radius,
    color,
    rippleAlpha
), RippleOwner {
    var root: IndicationRoot? = null
    var ripple: RippleInstance? = null

    override fun releaseRipple() {
        // Returns early when no root exists, so resetIndication is skipped as well.
        val root = root ?: return

        resetIndication()

        root.rippleMap.apply {
            val rippleInstance = ripples.get(this@IndicationNode) ?: run {
                return
            }
            rippleInstance.disposeRipple()
            // The instance is taken out of owners while this node's ripples entry still exists,
            // because that lookup needs the entry.
            ripples[this@IndicationNode]?.let {
                owners.remove(it)
            }
            ripples.remove(this@IndicationNode)
            // The instance goes into ripplePool only after it is fully unlinked, so it can be
            // reused.
            root.ripplePool.add(rippleInstance)
        }
    }

    override fun resetIndication() {
        this.ripple = null
        f_2.n(this)
    }

    override fun drawIndication(interaction: PressInteraction.Press, size: Long, radius: Float) {
        var root = root
        if (root == null) {
            // 首次使用时根据当前 View 创建
            val view = f_2.i(this@IndicationNode, AndroidCompositionLocals_androidKt.f) as View
            val config = RippleConfigFactory.findViewGroup(view)
            val factory = RippleConfigFactory.createRoot(config)
            this.root = factory
            root = factory
        }
        val rippleInstance = root.rippleFor(this)
        rippleInstance.addRipple(
            interaction,
            bounded,
            size,
            t7.a_2.i(radius),
            colorSource.a(),
            (alphaSource.invoke() as IndicationAlpha).alpha,
            Y_2(19, this)
        )
        // Kept so that drawContent and onRelease act on the instance that received this press.
        this.ripple = rippleInstance

        f_2.n(this@IndicationNode)
    }

    override fun drawContent(f: F_2) {
        val scope = app.cache.util.Y.Z.s()
        val rippleInstance = ripple

        // ripple is null before the first press and after resetIndication, so nothing is drawn
        // then.
        if (rippleInstance != null) {
            rippleInstance.setRippleProperties(
                rippleSize,
                colorSource.a(),
                (alphaSource.invoke() as IndicationAlpha).alpha
            )
            rippleInstance.draw(
                scope.nativeCanvas
            )
        }
    }

    override fun onRelease(interaction: PressInteraction.Press) {
        ripple?.removeRipple()
    }
}
