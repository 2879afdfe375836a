/*
 * Draw modifier node that records a draw block through its DrawCache once, then replays that block
 * on every draw until a detach or reset clears it. On construction it becomes the cache's density
 * source, so cache density reads go through this node's owner.
 */
package draw

import app.functional.KeyInputView
import layout.DetachableNode
import layout.DrawModifier
import layout.DrawScope
import layout.invalidateDraw
import layout.observeDraw
import layout.requireCoordinator
import layout.requireOwner
import app.albetro.ui4.KitchenIcons
import ui.toSize
import units.Density
import app.units.LayoutDirection

class DrawNode(
    val cache: DrawCache,
    var onDraw: DrawCache.() -> Unit
) : KeyInputView(), DrawModifier, AtributosApi, DetachableNode {

    var drawn = false

    init {
        cache._node = this
    }

    override fun onMeasureChanged() {}

    override fun onDetach() {
        resetDrawResult()
    }

    override fun onReset() {
        resetDrawResult()
    }

    fun resetDrawResult() {
        drawn = false
        cache.drawResult = null
        invalidateDraw(this)
    }

    override val density: Density
        get() = requireOwner(this).density

    override val layoutDirection: LayoutDirection
        get() = requireOwner(this).layoutDirection

    override val size: Long
        get() = requireCoordinator(this, 128).size.toSize()

    override fun draw(scope: DrawScope) {
        // The cached draw result is rebuilt only after it has been reset.
        if (!drawn) {
            cache.drawResult = null
            // onDraw is expected to call recordDraw on the cache, which sets drawResult; if it
            // does not, the check below fails.
            observeDraw(this) {
                onDraw.invoke(cache)
            }

            if (cache.drawResult == null) {
                KitchenIcons.fail("DrawResult not defined, did you forget to call onDraw?")
            }
            drawn = true
        }

        // The recorded block is replayed with the current scope on every draw, including the
        // first.
        val drawResult = cache.drawResult!!
        (drawResult.Z as DrawScope.() -> Unit).invoke(scope)
    }
}
