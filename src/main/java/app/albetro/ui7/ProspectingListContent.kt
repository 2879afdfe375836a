/*
 * Fills a lazy list for one of four prospecting views, chosen by caseIndex, from the
 * ProspectingUiState snapshot given at construction. Each branch first emits a leading item. It
 * then adds a header, rows and trailing items according to that view's list, loading, searched,
 * error and has-more flags. The class is itself a LazyListScope function, so it can be passed
 * wherever list content is expected. It keeps no state of its own, so the list only changes when a
 * new instance is built from newer state.
 */
package app.albetro.ui7

import actions.ScreenSectionLambda
import app.albetro.scheduling.IndexedItemFunction
import app.albetro.ui5.SectionRenderer
import ai.chat.IndexedItemGetter
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import profile.EntityIdExtractor
import app.automations.runs.RunItemsContent

/**
 * caseIndex 0, 1 and 2 select their own branches, and any other value falls through to the else
 * branch.
 */
class ProspectingListContent(
    private val state: ProspectingUiState,
    private val actions: ProspectingActions,
    private val caseIndex: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (caseIndex) {
            0 -> {
                scope.item { ProspectingItemLambda(state, actions, 3).invoke() }
                // The empty-state item appears only once loading has stopped, so a running fetch
                // shows just the leading item.
                if (state.igProfiles.isEmpty() && !state.igLoading) {
                    scope.item { ScreenSectionLambda(29, actions).invoke() }
                }
                val profiles = state.igProfiles
                if (profiles.isNotEmpty()) {
                    val display = state.igFreshness
                    // totalReturned falls back to the list size and newLeads to 0. For example, 40
                    // profiles with freshness (null total, 5 new) give "Resultados (40) · 5
                    // novos", and 40 profiles without freshness give "Resultados (40)".
                    val resultsLabel = if (display != null) {
                        val total = display.totalReturned ?: profiles.size
                        val news = display.newLeads ?: 0
                        "Resultados ($total) · $news novos"
                    } else {
                        "Resultados (${profiles.size})"
                    }
                    scope.item { SectionRenderer(resultsLabel, 11).invoke() }
                    // The keys let Compose keep each row's state when items move. Compose lazy
                    // lists throw on duplicate keys, so the extracted ids must be unique within
                    // profiles.
                    scope.items(
                        profiles.size,
                        key = IndexedItemFunction(EntityIdExtractor(9), 22, profiles),
                        contentType = IndexedItemGetter(profiles, 15)
                    ) { idx ->
                        ListItemLambda(profiles, state, actions, 1).invoke(idx)
                    }
                }
            }
            1 -> {
                scope.item { ProspectingItemLambda(state, actions, 4).invoke() }
                if (state.places.isNotEmpty()) {
                    scope.item { SectionHeaderLambda(state, 2).invoke() }
                    val placesList = state.places
                    // Place rows get no key or content type, so Compose tracks them by position
                    // only.
                    scope.items(placesList.size) { i -> RunItemsContent(1, state).invoke(i) }
                } else if (state.placesSearched && !state.placesLoading && state.placesError == null) {
                    scope.item(content = ProspectingLambdas.contentSlot8 as @Composable LazyItemScope.() -> Unit)
                }
            }
            2 -> {
                scope.item { ProspectingItemLambda(state, actions, 5).invoke() }
                val uniError = state.uniError
                if (uniError != null) {
                    scope.item { SectionRenderer(uniError, 12).invoke() }
                }
                // Before the first search, this view shows only the leading item and any error.
                if (state.uniHasSearched) {
                    val companies = state.companies
                    // While loading, the header and row block are emitted even when companies is
                    // empty, producing zero rows under the header.
                    if (companies.isNotEmpty() || state.uniLoading) {
                        scope.item { SectionHeaderLambda(state, 3).invoke() }
                        scope.items(
                            companies.size,
                            key = IndexedItemFunction(EntityIdExtractor(7), 23, companies),
                            contentType = IndexedItemGetter(companies, 16)
                        ) { idx ->
                            ListItemLambda(companies, state, actions, 2).invoke(idx)
                        }
                        if (state.uniHasMore) {
                            scope.item { ProspectingItemLambda(state, actions, 6).invoke() }
                        }
                    } else if (state.uniError == null) {
                        scope.item(content = ProspectingLambdas.contentSlot4 as @Composable LazyItemScope.() -> Unit)
                    }
                }
            }
            else -> {
                scope.item { ProspectingItemLambda(state, actions, 1).invoke() }
                // Unlike the other views, this one adds no empty-state item, so an empty list
                // leaves only the leading item.
                if (state.dsCompanies.isNotEmpty()) {
                    scope.item { SectionHeaderLambda(state, 1).invoke() }
                    val companies = state.dsCompanies
                    scope.items(
                        companies.size,
                        key = IndexedItemFunction(EntityIdExtractor(8), 21, companies),
                        contentType = IndexedItemGetter(companies, 14)
                    ) { idx ->
                        ListItemLambda(companies, state, actions, 0).invoke(idx)
                    }
                    if (state.dsHasMore) {
                        scope.item { ProspectingItemLambda(state, actions, 2).invoke() }
                    }
                }
            }
        }
    }
}
