/*
 * Imports one universal-search company by its id alone and tracks it in a single importingId, not
 * a collection. On success the company stays listed and its id joins importedIds.
 */
package app.albetro.ui7

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.prospecting.UniversalCompany

/** Importa uma empresa da busca universal e marca o id como importado. */
suspend fun importUniversalCompanyCoroutine(viewModel: ProspectingViewModel, company: UniversalCompany) {
    // Clears any earlier uniError before the new attempt.
    viewModel.state.value = viewModel.state.value.copy(uniError = null, importingId = company.id)
    runCatching { ApiClient.prospecting.importUniversalCompany(company.id) }
        .onSuccess {
            viewModel.state.value = viewModel.state.value.copy(
                importedIds = viewModel.state.value.importedIds + company.id,
                importingId = null,
            )
        }
        .onFailure { erro ->
            viewModel.state.value = viewModel.state.value.copy(
                uniError = PorQueFalhou.descrever(erro, "importar ${company.displayName}"),
                importingId = null,
            )
        }
}
