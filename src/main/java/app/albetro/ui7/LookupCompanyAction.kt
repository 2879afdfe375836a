/*
 * Looks up a company by CNPJ and writes the loading flag, result and error fields into the view
 * model's state in turn. On success it launches the risk-score fetch for the same string in the
 * caller's scope.
 */
package app.albetro.ui7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal class LookupCompanyAction(
    private val viewModel: ProspectingViewModel,
    private val cnpj: String,
) {
    suspend fun run(scope: CoroutineScope) {
                // Company and risk are cleared first, so a failed lookup leaves both null rather
                // than showing the previous document's data.
                viewModel.state.value = viewModel.state.value.copy(
                    cnpjLoading = true,
                    company = null,
                    risk = null,
                    cnpjError = null,
                )
                runCatching { ApiClient.prospecting.getCnpjCompany(cnpj) }
                    .onSuccess { company ->
                        viewModel.state.value = viewModel.state.value.copy(
                            cnpjLoading = false,
                            company = company,
                        )
                        // Chain: fetch the risk score for the same document
                        scope.launch {
                            // This runs as a separate coroutine, so run returns without waiting
                            // for the risk score.
                            FetchRiskScoreAction(this@LookupCompanyAction.viewModel, this@LookupCompanyAction.cnpj).run(this)
                        }
                    }
                    .onFailure { e ->
                        viewModel.state.value = viewModel.state.value.copy(
                            cnpjLoading = false,
                            cnpjError = PorQueFalhou.descrever(e, "consultar o CNPJ"),
                        )
                    }
            
    }
}
