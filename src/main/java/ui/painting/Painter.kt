/*
 * Base for objects drawn into a DrawScope: draw passes a changed alpha, color filter or layout
 * direction to the subclass hooks, then brackets onDraw between two calls on the draw context's
 * transform, the second in finally with negated offsets.
 */
package ui.painting

import android.javax.sip.o_2
import app.geometry.SizeHelper
import app.layout.DrawScope
import app.paint.DrawOwner
import app.ui.graphics.ColorFilter
import app.units.LayoutDirection

abstract class Painter {

    @JvmField
    var alpha: Float = 1.0f

    @JvmField
    var colorFilter: ColorFilter? = null

    @JvmField
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    @JvmField
    var drawOwner: DrawOwner? = null

    abstract fun getSize(): Long
    abstract fun onDraw(drawScope: DrawScope)
    abstract fun applyAlpha(alpha: Float)
    abstract fun applyColorFilter(colorFilter: ColorFilter?)
    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {
    }

    fun draw(
        drawScope: DrawScope,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // Each hook runs only when its value differs from the cached one, and the cache is updated
        // afterwards.
        if (this.alpha != alpha) {
            applyAlpha(alpha)
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            applyColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }
        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        val drawContext = drawScope.drawContext
        // Offsets are the draw area minus the painter size, e.g. an area 100 wide and a size 60
        // wide give 40.
        val width = SizeHelper.width(drawContext.getSize()) - SizeHelper.width(size)
        val height = SizeHelper.height(drawContext.getSize()) - SizeHelper.height(size)

        // Insets the drawing area to the painter's size while drawing, then restores it.
        (drawContext.transformHolder.transform as o_2).C(0.0f, 0.0f, width, height)

        try {
            // Nothing is drawn at zero alpha or with an empty size, but both transform calls still
            // run.
            if (alpha > 0.0f && SizeHelper.width(size) > 0.0f && SizeHelper.height(size) > 0.0f) {
                onDraw(drawScope)
            }
        } finally {
            (drawContext.transformHolder.transform as o_2).C(-0.0f, -0.0f, -width, -height)
        }
    }
}
