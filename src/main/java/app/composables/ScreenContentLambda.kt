/*
 * Captures the arguments of a CouponFormCard list call and replays them on restart; fifth and
 * sixth are held as Any? so one class can carry either the vertical or the horizontal arrangement
 * and alignment types, and each branch casts them back.
 */
package app.composables

import cards.CouponFormCard
import composition.ChangedFlags
import composition.UiComposer
import gestures.FlingHandler
import layout.ContentPadding
import layout.HorizontalArrangement
import layout.VerticalArrangement
import ui.HorizontalAlignment
import app.functional.Modifier2
import ui.VerticalAlignment

/**
 * Re-runs a [CouponFormCard] list call with the arguments it was first called
 * with; [kind] 0 selects the vertical form, anything else the horizontal one.
 */
class ScreenContentLambda(
    val first: Modifier2,
    val second: LazyListContext,
    val third: ContentPadding,
    val fourth: Boolean,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: FlingHandler,
    val eighth: Boolean,
    val ninth: Function1<Any?, Unit>,
    val tenth: Int,
    val eleventh: Int,
    val kind: Int,
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, flags: Int) {
        when (kind) {
            0 -> {
                val changed = ChangedFlags.update(tenth or 1)
                // Kind 0 expects a VerticalArrangement in fifth and a HorizontalAlignment in
                // sixth; a mismatch throws ClassCastException when the lambda is invoked, not when
                // it is built.
                CouponFormCard.verticalList(first, second, third, fourth, fifth as VerticalArrangement, sixth as HorizontalAlignment, seventh, eighth, ninth, composer, changed, eleventh)
            }
            else -> {
                val changed = ChangedFlags.update(tenth or 1)
                CouponFormCard.horizontalList(first, second, third, fourth, fifth as HorizontalArrangement, sixth as VerticalAlignment, seventh, eighth, ninth, composer, changed, eleventh)
            }
        }
    }
}
