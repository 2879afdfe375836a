package app.albetro.ui7

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient

internal class FetchRiskScoreAction(
    private val viewModel: ProspectingViewModel,
    private val cpf: String,
) {
    suspend fun run(scope: CoroutineScope) {
                // A failure is dropped without a state change, so risk keeps its previous
                // value, which is null when chained from the company lookup.
                runCatching { ApiClient.prospecting.getDataSocioRisk(cpf) }
                    .onSuccess { scoreResult ->
                        viewModel.state.value = viewModel.state.value.copy(
                            risk = scoreResult,
                        )
                    }
    }
}
