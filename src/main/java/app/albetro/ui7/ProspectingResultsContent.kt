/*
 * Builds the items of the prospecting lazy list from one state snapshot. kind 0 emits the search
 * item followed by either the partner (socios) list or an empty-result item. Any other kind emits
 * the search item, then the loaded company's detail sections, then a trailing item.
 */
package app.albetro.ui7

import androidx.compose.foundation.lazy.LazyListScope
import profile.EntityIdExtractor
import app.albetro.scheduling.IndexedItemFunction
import app.albetro.ui7.ProspectingSource
import ai.chat.IndexedItemGetter
import app.albetro.ui3.ListItemRenderer
import app.albetro.ui5.SectionRenderer

/** Content of the prospecting LazyColumn; [kind] selects which of the two result lists is built. */
internal class ProspectingResultsContent(
    private val state: ProspectingUiState,
    private val viewModel: ProspectingViewModel,
    private val regIdx: Int,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // Any kind other than 0 takes the company branch.
        when (kind) {
            0 -> {
                // Passes 1 as the last argument here, while the company branch passes 0.
                p1.item { SearchItemContent(state, viewModel, regIdx, 1) }
                if (state.socios.isNotEmpty()) {
                    p1.item { SectionHeaderLambda(state, 0) }
                    val s = state.socios
                    // Keys, content types and rows are all built from the same list s, so the
                    // count and every index refer to one snapshot.
                    p1.items(
                        count = s.size,
                        key = IndexedItemFunction(EntityIdExtractor(10), 20, s),
                        contentType = IndexedItemGetter(s, 13),
                        itemContent = ListItemRenderer(s, 10),
                    )
                } else if (state.cpfSearched && !state.cpfLoading && state.cpfError == null) {
                    // Search finished without results or error.
                    p1.item(content = ProspectingLambdas.contentSlot6)
                }
            }
            else -> {
                p1.item { SearchItemContent(state, viewModel, regIdx, 0) }
                val c = state.company
                // Detail items appear only when a company is loaded. The address, CNAE and risk
                // items each appear only when their own data is present.
                if (c != null) {
                    p1.item { CompanyDetailsItemLambda(c, 0) }
                    val formattedAddress = c.formattedAddress
                    if (formattedAddress != null) p1.item { SectionRenderer(formattedAddress, 10) }
                    if (c.cnaes.isNotEmpty()) p1.item { CompanyDetailsItemLambda(c, 1) }
                    val r = state.risk
                    if (r != null) p1.item { ProspectingSource(28, r) }
                    p1.item { ProspectingItemLambda(state, viewModel, 0) }
                }

                // contentSlot2 is emitted in this branch whether or not a company is loaded.
                p1.item(content = ProspectingLambdas.contentSlot2)
            }
        }
    }
}
