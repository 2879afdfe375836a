/*
 * Replays a ListLayout.render call with the arguments it was first given, for use as a restart
 * block.
 */
package app.composables

import composition.ChangedFlags
import composition.UiComposer
import gestures.FlingHandler
import layout.ContentPadding
import layout.HorizontalArrangement
import layout.VerticalArrangement
import lists.ListLayout
import ui.HorizontalAlignment
import app.functional.Modifier2
import ui.VerticalAlignment

class ListItemLambda(
    val first: Modifier2,
    val second: LazyListContext,
    val third: ContentPadding,
    val fourth: Boolean,
    val fifth: Boolean,
    val sixth: FlingHandler,
    val seventh: Boolean,
    val eighth: Int,
    val ninth: HorizontalAlignment,
    val tenth: VerticalArrangement,
    val eleventh: VerticalAlignment,
    val twelfth: HorizontalArrangement,
    val thirteenth: Function1<Any?, Unit>,
    val fourteenth: Int,
    val fifteenth: Int,
    val sixteenth: Int,
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, flags: Int) {
        // fourteenth and fifteenth are the two saved changed-flag words; only the first gets its
        // low bit set before update, and sixteenth is passed on unchanged as the last argument.
        val changed = ChangedFlags.update(fourteenth or 1)
        val changed1 = ChangedFlags.update(fifteenth)
        ListLayout.render(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, composer, changed, changed1, sixteenth)
    }
}
