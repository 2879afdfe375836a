/*
 * Retries one transmission and tracks its id in retrying while the call is running. Both outcomes
 * remove the id again, so an entry never stays marked. Success triggers a full feed reload, while
 * failure only sets aviso and leaves the entries as they are.
 */
package v4

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.transmissionfeed.FeedTransmissionEntry

/** Retentativa de uma transmissão; em caso de sucesso recarrega o feed. */
internal class RetryTransmissionCoroutine(
    private val viewModel: TransmissionFeedViewModel,
    private val entry: FeedTransmissionEntry,
) {
    suspend fun retentar() {
        val state = viewModel.mutUiState
        // The id is added before the network call, so the UI can mark this entry busy for the
        // whole request.
        state.value = state.value.copy(
            retrying = state.value.retrying + entry.id,
        )
        entry.runCatching {
            // Uses the entry's id, because this block runs with the entry as its receiver.
            ApiClient.transmissionFeed.retry(id)
        }.fold(
            onSuccess = {
                state.value = state.value.copy(
                    retrying = state.value.retrying - entry.id,
                )
                viewModel.load()
            },
            onFailure = { ex ->
                state.value = state.value.copy(
                    retrying = state.value.retrying - entry.id,
                    aviso = PorQueFalhou.descrever(ex, "retentar a transmissão"),
                )
            },
        )
    }
}
