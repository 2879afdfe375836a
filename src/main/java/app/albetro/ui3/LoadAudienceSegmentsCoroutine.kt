/*
 * Loads audience segments into the campaign view model's state, setting loading first and clearing
 * it whatever the outcome.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

class LoadAudienceSegmentsCoroutine(private val viewModel: CampaignViewModel) {
    suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(loading = true)
        // A null segments list becomes empty and success clears any earlier error; failure keeps
        // the old segments and stores a described error.
        runCatching { ApiClient.audiences.listSegments() }
            .onSuccess { response -> viewModel.state.value = viewModel.state.value.copy(segments = response.segments ?: emptyList(), loading = false, error = null) }
            .onFailure { error -> viewModel.state.value = viewModel.state.value.copy(loading = false, error = PorQueFalhou.descrever(error, "carregar os públicos")) }
    }
}
