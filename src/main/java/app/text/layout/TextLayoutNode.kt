/*
 * Lays out, measures, draws and exposes semantics for one plain string as a Compose modifier node.
 * Every phase gets its TextLayoutCache from layoutCacheFor. That is the substitution's cache when
 * a substitution is set, showing and has a cache, and otherwise the lazily built base cache;
 * either way the current density is written onto it. measure builds or reuses a paragraph on that
 * cache and stores its size, clip flag and constraints. draw paints that same paragraph, so a
 * measure on the same cache must come first. Semantics actions replace, toggle or clear substitute
 * text and then invalidate semantics, measurement and draw, so the next passes use the other
 * cache.
 */
package app.text.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateLayer
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearTextSubstitution
import androidx.compose.ui.semantics.getTextLayoutResult
import androidx.compose.ui.semantics.isShowingTextSubstitution
import androidx.compose.ui.semantics.setTextSubstitution
import androidx.compose.ui.semantics.showTextSubstitution
import androidx.compose.ui.semantics.text
import androidx.compose.ui.semantics.textSubstitution
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import kotlin.math.min

internal class TextLayoutNode(
    var text: String,
    var textInput: TextStyle,
    var fontFamilyResolver: FontFamily.Resolver,
    var overflow: TextOverflow,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int
) : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {

    var colorProducer: ColorProducer? = null
    /**
     * When set, showing and holding a cache, this replaces layoutCache for intrinsics, measure and
     * draw.
     */
    var substitution: TextSubstitution? = null
    var layoutCache: TextLayoutCache? = null

    // baseline alignment lines reported by measure
    var alignmentLines: MutableMap<AlignmentLine, Int>? = null

    // lazily-created text layout result action for semantics
    var semanticsAction: ((MutableList<TextLayoutResult>) -> Boolean)? = null

    /**
     * The cache is built from the node's current property values on the first call and reused
     * while layoutCache stays non-null. Later changes to text or the style vars do not reach an
     * existing cache through this method.
     */
    fun ensureLayoutCache(): TextLayoutCache {
        return layoutCache ?: TextLayoutCache(
            text, textInput, fontFamilyResolver, overflow, softWrap, maxLines, minLines
        ).also { layoutCache = it }
    }

    /** Prefer substitution layout if active; otherwise base layout cache. */
    fun layoutCacheFor(density: Density): TextLayoutCache {
        val sub = substitution
        val target =
            if (sub != null && sub.isShowingSubstitution && sub.layoutCache != null) sub.layoutCache!!
            else ensureLayoutCache()
        // Density is written on every lookup. measure relies on this when it reads tl.density!!
        // for the min-lines constrainer.
        target.density = density
        return target
    }

    // -------------------------------
    // Semantics
    // -------------------------------
    override fun SemanticsPropertyReceiver.applySemantics() {
        // The getTextLayoutResult action is created once and stored, so later semantics passes
        // reuse the same lambda. It reads only the base layoutCache: it adds that cache's result
        // for textInput and returns true, or returns false when there is no cache or no result.
        val localSemantics = semanticsAction ?: { textLayoutResult: MutableList<TextLayoutResult> ->
            val layout = layoutCache?.textLayoutResultOrNull(textInput)
            if (layout != null) textLayoutResult.add(layout)
            layout != null
        }.also {
            semanticsAction = it
        }

        // Semantics text is always the original string; substituted text is reported separately
        // through textSubstitution.
        text = AnnotatedString(this@TextLayoutNode.text)

        val textSub = substitution
        if (textSub != null) {
            isShowingTextSubstitution = textSub.isShowingSubstitution
            textSubstitution = AnnotatedString(textSub.substitutedText)
        }

        // Each request builds a fresh cache for the new text with the same style settings. An
        // existing substitution keeps its original text and only has its substituted text and
        // cache replaced. Measurement and draw are invalidated because the cache in use may
        // change.
        setTextSubstitution { updatedText ->
            val substitutionCache = TextLayoutCache(
                updatedText.text, textInput, fontFamilyResolver, overflow, softWrap, maxLines, minLines
            )
            val current = substitution
            if (current == null) {
                substitution = TextSubstitution(
                    this@TextLayoutNode.text,
                    updatedText.text,
                    layoutCache = substitutionCache
                )
            } else {
                current.substitutedText = updatedText.text
                current.layoutCache = substitutionCache
            }
            invalidateSemantics()
            invalidateMeasurement()
            invalidateDraw()
            true
        }

        // This does nothing and returns false when no substitution exists. Otherwise, toggling
        // isShowingSubstitution makes layoutCacheFor switch between the two caches on the next
        // pass.
        showTextSubstitution { isShowing ->
            val current = substitution ?: return@showTextSubstitution false
            current.isShowingSubstitution = isShowing
            invalidateSemantics()
            invalidateMeasurement()
            invalidateDraw()
            true
        }

        // Dropping the substitution sends every later lookup back to the base cache.
        clearTextSubstitution {
            substitution = null
            invalidateSemantics()
            invalidateMeasurement()
            invalidateDraw()
            true
        }

        getTextLayoutResult(action = localSemantics)
    }

    // -------------------------------
    // Measure / Intrinsics
    // -------------------------------
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        layoutCacheFor(this).intrinsicsFor(layoutDirection).minIntrinsicWidth.ceilToIntPx()

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        layoutCacheFor(this).intrinsicsFor(layoutDirection).maxIntrinsicWidth.ceilToIntPx()


    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val tl = layoutCacheFor(this)
        val layoutDirection = layoutDirection

        var finalConstraints = constraints
        // The min-lines step runs only when more than one minimum line is set. The constrainer is
        // stored on the cache and passed back into from on the next measure, and its coerced
        // result replaces the incoming constraints.
        if (tl.minLines > 1) {
            val constrainer = MinLinesConstrainer.from(
                tl.minLinesConstrainer,
                layoutDirection,
                tl.style,
                tl.density!!,
                tl.fontFamilyResolver
            )
            tl.minLinesConstrainer = constrainer
            finalConstraints = constrainer.coerceMinLines(tl.minLines, finalConstraints)
        }

        val previous = tl.paragraph
        val intrinsics = tl.paragraphIntrinsics
        val didChangeLayout: Boolean
        // Reuse needs an existing paragraph with fonts that are not stale, laid out in the same
        // direction, and either identical constraints or the same max width with enough height.
        // For example, previous max 300x1000 with a 120px-tall paragraph and new max 300x500
        // reuses it. A max height of 100 (< 120), or a paragraph that hit maxLines, forces a
        // relayout.
        if (previous != null && intrinsics != null && !intrinsics.hasStaleResolvedFonts &&
            layoutDirection == tl.intrinsicsLayoutDirection &&
            (finalConstraints == tl.prevConstraints ||
                (finalConstraints.maxWidth == tl.prevConstraints.maxWidth &&
                    !(finalConstraints.maxHeight < previous.height) &&
                    !previous.didExceedMaxLines))
        ) {
            // the existing paragraph still fits; only the reported size may change
            if (finalConstraints != tl.prevConstraints) {
                val current = tl.paragraph!!
                // Only the reported size is redone. Its width is the smaller of the paragraph's
                // max intrinsic width and its laid-out width, and its height is the paragraph
                // height; both are rounded up with ceilToIntPx and clamped into the new
                // constraints.
                val size = finalConstraints.constrain(
                    IntSize(
                        min(current.maxIntrinsicWidth, current.width).ceilToIntPx(),
                        current.height.ceilToIntPx()
                    )
                )
                tl.size = size
                // Clipping applies only when overflow is not Visible and the clamped size is
                // smaller than the paragraph. For example, a paragraph 310.4 wide under a max
                // width of 300 gives a size width of 300, so clipToBounds is true.
                tl.clipToBounds = tl.overflow != TextOverflow.Visible &&
                    (size.width < current.width || size.height < current.height)
                tl.prevConstraints = finalConstraints
            }
            didChangeLayout = false
        } else {
            // Any failed reuse check lays the text out again with the final constraints and
            // direction. The new paragraph is stored only after its size and clip flag have been
            // derived.
            val newParagraph = tl.layoutText(finalConstraints, layoutDirection)
            tl.prevConstraints = finalConstraints
            val size = finalConstraints.constrain(
                IntSize(newParagraph.width.ceilToIntPx(), newParagraph.height.ceilToIntPx())
            )
            tl.size = size
            tl.clipToBounds = tl.overflow != TextOverflow.Visible &&
                (size.width < newParagraph.width || size.height < newParagraph.height)
            tl.paragraph = newParagraph
            didChangeLayout = true
        }
        tl.paragraphIntrinsics?.hasStaleResolvedFonts

        // Both branches leave a paragraph on the cache, so this assertion holds here.
        val paragraph = tl.paragraph!!
        val layoutSize = tl.size

        // baselines
        if (didChangeLayout) {
            // Baselines are recomputed only when the paragraph changed, writing into the existing
            // map when there is one. The layer is invalidated so the new paragraph gets redrawn.
            // The first measure on any cache always takes this path because that cache has no
            // paragraph yet, which is what lets alignmentLines!! below succeed.
            invalidateLayer()
            val lines = alignmentLines ?: LinkedHashMap<AlignmentLine, Int>(2)
            lines[FirstBaseline] = Math.round(paragraph.getLineBaseline(0))
            // The last baseline comes from line lineCount - 1; Math.round turns each float
            // baseline into the Int the map stores.
            lines[LastBaseline] = Math.round(paragraph.getLineBaseline(paragraph.lineCount - 1))
            alignmentLines = lines
        }

        val width = layoutSize.width
        val height = layoutSize.height

        // fixed constraints for the laid-out size, giving the width priority
        val minWidth = min(width, 262142)
        // The width is capped at the constant before child constraints are built, except that an
        // unbounded width stays unbounded as the maximum. maxAllowedForSize takes whichever of the
        // two widths is finite.
        val maxWidth = if (width == Int.MAX_VALUE) Int.MAX_VALUE else min(width, 262142)
        val maxAllowedHeight = maxAllowedForSize(if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth)
        val maxHeight = if (height != Int.MAX_VALUE) min(maxAllowedHeight, height) else Int.MAX_VALUE
        // The wrapped content is measured against constraints derived from the text size, then
        // placed at the origin of a layout exactly that size.
        val placeable = measurable.measure(
            createConstraints(minWidth, maxWidth, min(maxAllowedHeight, height), maxHeight)
        )

        return layout(width, height, alignmentLines!!) {
            placeable.place(0, 0)
        }
    }


    /**
     * Min and max intrinsic heights both come from the same intrinsicHeight call, so for a given
     * width they are always equal.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        layoutCacheFor(this).intrinsicHeight(width, layoutDirection)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        layoutCacheFor(this).intrinsicHeight(width, layoutDirection)

    override fun ContentDrawScope.draw() {
        // A detached node draws nothing.
        if (!isAttached) {
            return
        }

        val textLayoutCache = layoutCacheFor(this)
        val p = textLayoutCache.paragraph

        // Drawing without a prior measure on the chosen cache throws IllegalArgumentException. The
        // message names the base cache and the substitution.
        requireNotNull(p) {
            "no paragraph (layoutCache=$layoutCache, textSubstitution=$substitution)"
        }

        val canvas = drawContext.canvas
        // The clip uses the size and flag that measure stored on this same cache. The save here is
        // matched by the restore in finally, so canvas state is restored even if painting throws.
        val textWasClipped = textLayoutCache.clipToBounds
        if (textWasClipped) {
            val bounds = textLayoutCache.size
            canvas.save()
            canvas.clipRect(0f, 0f, bounds.width.toFloat(), bounds.height.toFloat(),
                ClipOp.Intersect
            )
        }
        try {
            val inputData = textInput
            val style = inputData.spanStyle

            // A missing decoration, shadow or draw style falls back to None, None and Fill
            // respectively.
            val textDecoration = style.textDecoration ?: TextDecoration.None
            val shadow = style.shadow ?: Shadow.None
            val drawStyle = style.drawStyle ?: Fill

            // If brush present, paint with it
            val brush: Brush? = style.brush
            // A brush takes precedence over every color and is painted with the style's alpha.
            if (brush != null) {
                p.paint(canvas, brush, style.alpha, shadow, textDecoration, drawStyle, DrawScope.DefaultBlendMode)
            } else {
                // Otherwise resolve a color (node's colorProducer, then the style's color, then black)
                val prod = colorProducer
                val c = if (prod != null) prod() else Color.Unspecified
                // When colorProducer is null, c starts as Color.Unspecified. A color equal to the
                // compared constant counts as absent and falls through to the next choice.
                val useColor =
                    if (c.value == 16UL) {
                        if (inputData.color.value != 16UL) inputData.color
                        else Color.Black
                    } else c
                p.paint(canvas, useColor, shadow, textDecoration, drawStyle, DrawScope.DefaultBlendMode)
            }
        } finally {
            if (textWasClipped) canvas.restore()
        }
    }
}
