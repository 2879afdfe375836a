/*
 * Renders one fixed lazy-list slot chosen by caseIndex: most cases draw a section body inside
 * ProspectingSectionsContent, and two draw a load-more button.
 */
package app.albetro.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ProspectingItemLambda(
    private val state: ProspectingUiState,
    private val viewModel: ProspectingViewModel,
    private val caseIndex: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Section body numbers skip case 2, so cases 3, 4 and 5 map to bodies 2, 3 and 4.
        when (caseIndex) {
            0 -> ProspectingSectionsContent { SectionBodyLambda(state, viewModel, 0)() }
            1 -> ProspectingSectionsContent { SectionBodyLambda(state, viewModel, 1)() }
            2 -> SelectableButton(
                label = "Carregar mais",
                onAction = remember(viewModel) { ProspectingActions(viewModel, 10) },
                wildcard = state.dsLoading,
            )

            3 -> ProspectingSectionsContent { SectionBodyLambda(state, viewModel, 2)() }
            4 -> ProspectingSectionsContent { SectionBodyLambda(state, viewModel, 3)() }
            5 -> ProspectingSectionsContent { SectionBodyLambda(state, viewModel, 4)() }
            else -> SelectableButton(
                label = if (state.uniLoadingMore) "" else "Carregar mais",
                onAction = remember(viewModel) { ProspectingActions(viewModel, 14) },
                wildcard = state.uniLoadingMore,
            )
        }
    }
}
