/*
 * Fetches the universal segment list and stores it in the shared view-model state, or records an
 * error message instead.
 */
package app.albetro.ui7

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal class LoadSegmentsAction(private val viewModel: ProspectingViewModel) {
    suspend fun run(scope: CoroutineScope) {
                runCatching { ApiClient.prospecting.listUniversalSegments() }
                    .onSuccess { segments -> viewModel.state.value = viewModel.state.value.copy(prospectingSegments = segments, segmentsError = null) }
                    .onFailure { e ->
                        viewModel.searching = false
                        // On failure this also lowers the view model's searching flag and leaves
                        // prospectingSegments at whatever it held before.
                        viewModel.state.value = viewModel.state.value.copy(segmentsError = PorQueFalhou.descrever(e, "carregar os segmentos"))
                    }
    }
}
