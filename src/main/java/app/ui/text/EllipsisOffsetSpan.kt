package app.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.albetro.ui4.TextLayoutUtils

/**
 * `LeadingMarginSpan` que, na última linha com reticências, desloca o desenho pela soma dos
 * recuos à esquerda e à direita das reticências.
 */
internal class EllipsisOffsetSpan : LeadingMarginSpan {
    /**
     * Reports no margin, so this span never changes line wrapping and only shifts what is drawn.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        // Without a layout or paint there is nothing to measure, so the canvas is left unshifted.
        if (layout == null || p == null) return
        val ln = layout.getLineForOffset(start)
        // Só a última linha, e só se ela tiver reticências.
        if (ln != layout.lineCount - 1) return
        if (layout.getEllipsisCount(ln) <= 0) return

        val leftEllipsisOffset = TextLayoutUtils.leftEllipsisOffset(layout, ln, p)
        val marginW = TextLayoutUtils.rightEllipsisOffset(layout, ln, p)
        val total = leftEllipsisOffset + marginW
        // With no ellipsis offset the translate is skipped and drawing stays where it is.
        if (total == 0f) return
        c!!.translate(total.toFloat(), 0f)
    }
}
