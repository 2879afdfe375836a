/*
 * Holds the arguments of one earlier composable call so a restart scope can replay it; the two
 * constructors fill the same four fields in different roles, and invoke picks the callee by kind
 * and casts first and third back to what that constructor stored.
 */
package app.composables

import app.viewmodel2.ApproveContinuation
import composition.ChangedFlags
import composition.UiComposer
import grid.GridItemProvider
import pager.PagerItemProvider
import subcompose.SubcomposeLayouts
import app.functional.Modifier2

/**
 * Re-runs an item call. Kinds 0 to 2 render item [second] of a provider;
 * kind 3 lays out a modifier with its content, and there [second] holds the
 * changed flags and [fourth] the default mask.
 */
class ItemContentLambda : Function2<UiComposer, Int, Unit> {
    val kind: Int
    val first: Any
    val third: Any?
    val second: Int
    val fourth: Int

    constructor(modifier: Modifier2, content: Function2<UiComposer, Int, Unit>, changed: Int, defaults: Int) {
        kind = 3
        first = modifier
        third = content
        second = changed
        fourth = defaults
    }

    /**
     * The caller supplies kind here: 0, 1 and 2 pick the list, grid and pager provider casts,
     * while any other value reaches the else branch.
     */
    constructor(provider: ApproveContinuation, index: Int, item: Any?, changed: Int, kind: Int) {
        this.kind = kind
        first = provider
        second = index
        third = item
        fourth = changed
    }

    /**
     * Each cast depends on kind matching the constructor used; for example, kind 0 needs a
     * RenderItemProvider in first, or the cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: UiComposer, flags: Int) {
        when (kind) {
            0 -> {
                val changed = ChangedFlags.update(fourth or 1)
                (first as RenderItemProvider).RenderItem(second, third, composer, changed)
            }
            1 -> {
                val changed = ChangedFlags.update(fourth or 1)
                (first as GridItemProvider).RenderItem(second, third, composer, changed)
            }
            2 -> {
                val changed = ChangedFlags.update(fourth or 1)
                (first as PagerItemProvider).RenderItem(second, third, composer, changed)
            }
            else -> {
                // In every branch the low bit is ORed into the saved flags before update; kind 3
                // takes them from second, the others from fourth.
                val changed = ChangedFlags.update(second or 1)
                SubcomposeLayouts.layout(first as Modifier2, third as Function2<UiComposer, Int, Unit>, composer, changed, fourth)
            }
        }
    }
}
