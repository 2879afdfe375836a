package ai.media.upload

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.production.apontar.model.StartDowntimeRequest
import kotlinx.coroutines.CoroutineScope

/** Abre uma parada na OP e informa ao callback se deu certo. */
internal suspend fun CoroutineScope.StartDowntimeAction(
    viewModel: ApontarViewModel,
    orderId: Int,
    callback: (Boolean) -> Unit,
    reasonCode: String,
    stationId: String,
    note: String?
) {
    val result: Result<Unit> = runCatching {
        ApiClient.production.startDowntime(
            orderId.toLong(),
            StartDowntimeRequest(reasonCode = reasonCode, category = stationId, notes = note)
        )
    }
    // reloadLabor runs only after a successful start, and before the state update and the
    // callback.
    result.onSuccess { _ -> ApontarViewModel.reloadLabor(viewModel, orderId) }
    // On success this sets erroDeGesto to null, so an earlier failure message does not linger.
    viewModel.mutableState.value = viewModel.mutableState.value.copy(
        erroDeGesto = result.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "abrir a parada") }
    )
    // The callback fires on both outcomes, after erroDeGesto has been set.
    callback(result.isSuccess)
}
