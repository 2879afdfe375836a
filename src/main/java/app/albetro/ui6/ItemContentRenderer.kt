/*
 * Draws one lazy list item by picking one of three composable sections by variant. Each section
 * gets the current FamilyPriceUiState and the ProductQueueViewModel.
 */
package app.albetro.ui6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ItemContentRenderer(
    private val source: ProductQueueViewModel,
    private val lazyModel: MutableState<FamilyPriceUiState>,
    private val variant: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Variant 0 draws transport, 1 draws fields and any other value draws integrations2.
        // lazyModel.value is read on each call, so every redraw uses the latest state.
        when (variant) {
            0 -> transport(lazyModel.value, source, composer, 0)
            1 -> fields(lazyModel.value, source, composer, 0)
            else -> integrations2(lazyModel.value, source, composer, 0)
        }
    }
}
