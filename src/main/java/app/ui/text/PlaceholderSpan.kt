/*
 * A replacement span that draws nothing and reserves zero width and zero height. `getSize` copies
 * the paint's font metrics into the line, so the line keeps the font's height, and it marks the
 * span as laid out. `getHeight` throws until `getSize` has run.
 */
package app.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Placeholder que não desenha nada: reserva largura/altura e guarda as fontMetrics do paint.
 */
internal class PlaceholderSpan : ReplacementSpan() {
    private var width: Int = 0
    private var height: Int = 0
    /**
     * Set to true in `getSize`; `getHeight` and the end of `getSize` check it.
     */
    var laidOut: Boolean = false
        private set

    /**
     * Reading this before the first `getSize` throws, because it is `lateinit`.
     */
    lateinit var fontMetrics: Paint.FontMetricsInt
        private set

    override fun draw(
        c: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        p: Paint,
    ) {
        // Nada a desenhar aqui.
    }

    override fun getSize(
        p: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        laidOut = true
        p!!.textSize
        fontMetrics = p.fontMetricsInt

        // Throws `IllegalArgumentException` when the font's descent is not below its ascent.
        require(fontMetrics.descent > fontMetrics.ascent) {
            "Invalid fontMetrics: line height can not be negative."
        }

        width = ceil(0.0f).toInt()
        height = ceil(0.0f).toInt()

        if (fm != null) {
            fm.ascent = this.fontMetrics.ascent
            fm.descent = this.fontMetrics.descent
            fm.leading = this.fontMetrics.leading
            // With `height` at 0, this only changes a positive ascent, raising it to 0. The top
            // and bottom are then widened to cover the ascent and descent.
            if (fm.ascent > -this.height) fm.ascent = -this.height
            fm.top = min(this.fontMetrics.top, fm.ascent)
            fm.bottom = max(this.fontMetrics.bottom, fm.descent)
        }

        check(laidOut) { "PlaceholderSpan is not laid out yet." }
        return this.width
    }

    /**
     * Throws `IllegalStateException` until `getSize` has run at least once.
     */
    fun getHeight(): Int {
        check(laidOut) { "PlaceholderSpan is not laid out yet." }
        return height
    }
}
