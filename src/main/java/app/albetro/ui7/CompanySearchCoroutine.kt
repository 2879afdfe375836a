/*
 * Runs one company search and reports it through the view model's state flow. It marks the search
 * as started and loading, calls the prospecting API with the filters from one state snapshot, and
 * then writes back either the results or a readable error message.
 */
package app.albetro.ui7

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/** Runs the company search with the current filters; blank filters are sent as null. */
internal class CompanySearchCoroutine(
    private val viewModel: ProspectingViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The filters are read from this snapshot, so edits made while the request is in flight do
        // not change what is sent.
        val st = viewModel.state.value
        viewModel.state.value = st.copy(uniHasSearched = true, uniLoading = true, uniError = null)
        val res = runCatching {
            // Passes 0 and pageSize (50), and success replaces companies outright, so each run
            // starts a fresh result list rather than appending to it.
            ApiClient.prospecting.searchUniversalCompanies(
                st.uniQuery.takeIf { it.isNotBlank() },
                st.uniSegment.takeIf { it.isNotBlank() },
                st.uniUf.takeIf { it.isNotBlank() },
                st.uniCity.takeIf { it.isNotBlank() },
                0,
                viewModel.pageSize,
            )
        }
        // Both branches re-read state.value instead of reusing st, so other fields changed during
        // the request are kept. A failure also clears the list, the total and hasMore, so no stale
        // rows stay next to the error.
        res.onSuccess { r ->
            viewModel.state.value = viewModel.state.value.copy(
                companies = r.companies,
                uniTotal = r.total,
                uniHasMore = r.hasMore,
                uniLoading = false,
            )
        }.onFailure { err ->
            viewModel.state.value = viewModel.state.value.copy(
                companies = emptyList(),
                uniTotal = 0,
                uniHasMore = false,
                uniLoading = false,
                uniError = PorQueFalhou.descrever(err, "buscar empresas"),
            )
        }
    }
}
