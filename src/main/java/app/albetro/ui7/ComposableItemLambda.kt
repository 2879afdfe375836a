/*
 * Provides four shared lazy-list item lambdas, each drawing one fixed ProspectingLambdas content
 * slot inside ProspectingComponents.ContentBox. Callers reuse the companion instances instead of
 * creating new lambdas.
 */
package app.albetro.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** List item that shows one of four content sections, chosen by [idx]. */
class ComposableItemLambda(private val idx: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, input: Int) {
        // Nothing changed and the composer may skip: keep the previous content.
        if ((input and 0x11) == 16 && composer.skipping) {
            // The return must follow skipToGroupEnd so that nothing new is emitted into the group
            // the composer skipped.
            composer.skipToGroupEnd()
            return
        }
        // Any idx other than 0, 1 or 2, not only 3, falls through to contentSlot7.
        when (idx) {
            0 -> ProspectingComponents.ContentBox(ProspectingLambdas.contentSlot1, composer, 6)
            1 -> ProspectingComponents.ContentBox(ProspectingLambdas.contentSlot3, composer, 6)
            2 -> ProspectingComponents.ContentBox(ProspectingLambdas.contentSlot5, composer, 6)
            else -> ProspectingComponents.ContentBox(ProspectingLambdas.contentSlot7, composer, 6)
        }
    }

    companion object {
        /**
         * Index-to-slot mapping: 0 gives slot1, 1 gives slot3, 2 gives slot5 and 3 gives slot7.
         */
        @JvmField val contentSlot1Item = ComposableItemLambda(0)
        @JvmField val contentSlot3Item = ComposableItemLambda(1)
        @JvmField val contentSlot5Item = ComposableItemLambda(2)
        @JvmField val contentSlot7Item = ComposableItemLambda(3)
    }
}
