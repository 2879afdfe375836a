/*
 * ApplyPresetAction is a suspending function object that runs one apply-preset request against the
 * backend and reports the outcome through a callback. The preset id and optional warehouse are
 * sent together. On success it asks the view model to reload its initial data and then hands the
 * server's result to onResult. On failure it writes a readable error into the view model's UI
 * state and hands onResult null. Cancellation is not treated as a failure.
 */
package app.fenvalin.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.fenvalin.ApplyPresetBody
import app.albetro.feature.fenvalin.FenvaLinPresetResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class ApplyPresetAction(
    private val viewModel: PutawayViewModel,
    private val presetId: String,
    private val warehouseId: Int?,
    private val onResult: (FenvaLinPresetResult?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            // A null warehouse is sent as null; any other value is widened to Long, so 7 goes out
            // as 7L.
            ApiClient.fenvaLin.applyPreset(ApplyPresetBody(preset = presetId, warehouseId = warehouseId?.toLong()))
        }
        val err = result.exceptionOrNull()
        // runCatching also catches CancellationException, so it is rethrown here. Without this, a
        // cancelled coroutine would show an error and call onResult(null).
        if (err is CancellationException) throw err
        if (err == null) {
            viewModel.loadInitialData()
            onResult(result.getOrThrow())
        } else {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                error = PorQueFalhou.descrever(err, "aplicar o template"),
            )
            onResult(null)
        }
    }
}
