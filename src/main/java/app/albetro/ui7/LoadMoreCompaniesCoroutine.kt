package app.albetro.ui7

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega a próxima página da busca universal com os filtros de [snapshot]; filtros em branco vão como null. */
suspend fun loadMoreCompaniesCoroutine(viewModel: ProspectingViewModel, snapshot: ProspectingUiState) {
    // State is replaced by snapshot before the call, so skip equals the snapshot's count. For
    // example, 40 loaded gives skip = 40.
    viewModel.state.value = snapshot.copy(uniLoadingMore = true)
    // uniHasMore changes only on success. uniLoadingMore is reset either way.
    runCatching {
        ApiClient.prospecting.searchUniversalCompanies(
            snapshot.uniQuery.ifBlank { null },
            snapshot.uniSegment.ifBlank { null },
            snapshot.uniUf.ifBlank { null },
            snapshot.uniCity.ifBlank { null },
            viewModel.state.value.companies.size,
            viewModel.pageSize,
        )
    }.onSuccess { page ->
        viewModel.state.value = viewModel.state.value.copy(
            companies = viewModel.state.value.companies + page.companies,
            uniHasMore = page.hasMore,
            uniLoadingMore = false,
        )
    }.onFailure { erro ->
        viewModel.state.value = viewModel.state.value.copy(
            uniError = PorQueFalhou.descrever(erro, "carregar mais empresas"),
            uniLoadingMore = false,
        )
    }
}
