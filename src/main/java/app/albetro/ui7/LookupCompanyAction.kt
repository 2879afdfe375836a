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
                // Clears every earlier result, including the risk score, so nothing from a
                // previous document stays on screen while this lookup runs.
                viewModel.state.value = viewModel.state.value.copy(
                    isSearchingCompany = true,
                    error = null,
                    companyResult = null,
                    cpfVendorResult = null,
                    riskScore = null,
                    companyError = null,
                )
                runCatching { ApiClient.prospecting.fetchBrasilApiCompany(cnpj) }
                    .onSuccess { company ->
                        viewModel.state.value = viewModel.state.value.copy(
                            isSearchingCompany = false,
                            companyResult = company,
                            error = null,
                        )
                        // Chain: fetch the risk score for the same document
                        scope.launch {
                            FetchRiskScoreAction(this@LookupCompanyAction.viewModel, this@LookupCompanyAction.cnpj).run(this)
                        }
                    }
                    .onFailure { e ->
                        viewModel.state.value = viewModel.state.value.copy(
                            isSearchingCompany = false,
                            error = null,
                            companyError = PorQueFalhou.descrever(e, "consultar o CNPJ"),
                        )
                    }
            
    }
}
