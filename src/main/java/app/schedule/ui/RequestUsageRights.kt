package app.schedule.ui

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.instagram.InstagramRightsBody

/**
 * Pede os direitos de uso de um post; se o pedido for aceite, recarrega o feed.
 */
private class RequestUsageRights(
    private val viewModel: ModerationViewModel,
    private val accountId: Int,
) {
    /**
     * No loading flag is set; a failure is reported only through the shared error field.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        try {
            ApiClient.instagram.requestRights(
                InstagramRightsBody(accountId),
            )
        } catch (throwable: Throwable) {
            state.value = state.value.copy(erroDeGesto = PorQueFalhou.descrever(throwable, "pedir os direitos de uso"))
            // Returning here skips the refresh, so the feed reloads only after a successful
            // request.
            return
        }
        viewModel.refreshFeed()
    }
}
