package app.albetro.ui7

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega a próxima página da busca universal com os filtros de [snapshot]; filtros em branco vão como null. */
suspend fun loadMoreCompaniesCoroutine(viewModel: ProspectingViewModel, snapshot: ProspectingUiState) {
    // State is replaced by snapshot before the call, so skip equals the snapshot's count. For
    // example, 40 loaded gives skip = 40.
    viewModel.state.value = snapshot.copy(loadingMore = true)
    // hasMore changes only on success. loadingMore is reset either way.
    runCatching {
        ApiClient.prospecting.searchUniversalCompanies(
            query = snapshot.uniQuery.ifBlank { null },
            uf = snapshot.uniUf.ifBlank { null },
            municipio = snapshot.uniCity.ifBlank { null },
            cnae = snapshot.uniCnae.ifBlank { null },
            skip = viewModel.state.value.companies.size,
            limit = viewModel.pageSize,
        )
    }.onSuccess { page ->
        viewModel.state.value = viewModel.state.value.copy(
            companies = page.companies + viewModel.state.value.companies,
            hasMore = page.hasMore,
            loadingMore = false,
        )
    }.onFailure { erro ->
        viewModel.state.value = viewModel.state.value.copy(
            error = PorQueFalhou.descrever(erro, "carregar mais empresas"),
            loadingMore = false,
        )
    }
}
