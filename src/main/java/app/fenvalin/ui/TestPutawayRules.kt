/*
 * Asks the API to suggest a location for a quantity of a SKU in a warehouse, and passes the
 * suggestion to onResult. On failure it stores an error message in the view model's uiState and
 * calls onResult(null), so the caller is called back either way.
 */
package app.fenvalin.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.fenvalin.SuggestLocationBody
import app.albetro.feature.fenvalin.FenvaLinSuggestion
import kotlin.coroutines.cancellation.CancellationException

/** Testa a sugestão de local; entrega o resultado (null em falha). */
class TestPutawayRules(
    private val viewModel: PutawayViewModel,
    private val warehouseId: Int,
    private val sku: String,
    private val quantity: Double,
    private val allowOverflow: Boolean,
    private val maxCapacity: Double?,
    private val onResult: (FenvaLinSuggestion?) -> Unit,
) {
    /** Executa o teste e entrega o resultado via [onResult]. */
    suspend operator fun invoke() {
        runCatching {
            // A false allowOverflow is sent as null, so the flag is only set when true.
            ApiClient.fenvaLin.suggestLocation(
                SuggestLocationBody(
                    warehouseId = warehouseId,
                    sku = sku,
                    quantity = quantity,
                    allowOverflow = if (allowOverflow) true else null,
                    maxCapacity = maxCapacity,
                ),
            )
        }
            .onSuccess { onResult(it) }
            .onFailure {
                // runCatching also catches cancellation, and rethrowing it lets the coroutine
                // cancel without reporting an error or calling onResult.
                if (it is CancellationException) throw it
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    error = PorQueFalhou.descrever(it, "testar as regras"),
                )
                // Null tells the caller the test failed.
                onResult(null)
            }
    }
}
