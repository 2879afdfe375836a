/*
 * Runs one page of the DataSócio search using the query and filters held in the view model's
 * state. It either starts over or appends the next page to the companies already loaded.
 */
package app.albetro.ui7

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal class SearchDataSocioAction(
    private val viewModel: ProspectingViewModel,
    private val reset: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
                // A new search clears the list and starts again from the first page
                viewModel.state.value = if (reset) {
                    viewModel.state.value.copy(dsCompanies = emptyList(), dsPage = 1, isLoadingDs = true, dsError = null)
                } else {
                    viewModel.state.value.copy(isLoadingDs = true, dsError = null)
                }
                runCatching {
                    // A blank query is sent as "*". Blank filters become null; cidade and cnae are
                    // trimmed first, while estado, situacao and porte are checked as they are.
                    val q = viewModel.state.value.dsQuery.trim().ifBlank { "*" }
                    ApiClient.prospecting.searchDataSocio(
                        query = q,
                        page = viewModel.state.value.dsPage,
                        pageSize = viewModel.pageSize,
                        estado = viewModel.state.value.dsEstado.takeIf { it.isNotBlank() },
                        cidade = viewModel.state.value.dsCidade.trim().takeIf { it.isNotBlank() },
                        situacao = viewModel.state.value.dsSituacao.takeIf { it.isNotBlank() },
                        porte = viewModel.state.value.dsPorte.takeIf { it.isNotBlank() },
                        cnae = viewModel.state.value.dsCnae.trim().takeIf { it.isNotBlank() },
                    )
                }.onSuccess { response ->
                    val merged = if (reset) response.data else viewModel.state.value.dsCompanies + response.data
                    // The page counter advances only on success, so a failed load retries the same
                    // page. dsHasMore compares the returned count to pageSize: with pageSize 20, a
                    // page of 20 items keeps paging on while 13 stops it, and a full last page
                    // costs one more request.
                    viewModel.state.value = viewModel.state.value.copy(
                        isLoadingDs = false,
                        dsCompanies = merged,
                        dsPage = viewModel.state.value.dsPage + 1,
                        dsHasMore = response.data.size >= viewModel.pageSize,
                    )
                }.onFailure { e ->
                    viewModel.state.value = viewModel.state.value.copy(
                        isLoadingDs = false,
                        dsError = PorQueFalhou.descrever(e, "buscar no DataSócio"),
                    )
                }
    }
}
