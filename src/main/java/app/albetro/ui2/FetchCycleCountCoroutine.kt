/*
 * Loads the tracking configuration, match quality and Meta OAuth status into the owner's UI state
 * flow. It marks the state as loading and starts the three requests as async children of the given
 * scope. It then awaits each Result in turn and folds in either the value or a described error.
 * Pixels load only after a connected OAuth status has been published.
 */
package app.albetro.ui2

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FetchCycleCountCoroutine(
    private val owner: AttributionViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        val state = owner.uiStateFlow
        state.value = state.value.copy(loading = true)
        // Each request starts before any await, so the three run at once; the await order below
        // only fixes the merge order.
        val settingsDeferred = scope.async { owner.fetchAttribution() }
        val matchDeferred = scope.async { owner.matchQuality() }
        val metaDeferred = scope.async { FetchMetaOAuthStatus(owner)() }

        // Results are collected into a local copy and published once at the end.
        var next = state.value.copy(loading = false)

        settingsDeferred.await()
            .onSuccess { settings ->
                next = next.copy(settings = settings, configError = null)
            }
            .onFailure { error ->
                next = next.copy(
                    configError = PorQueFalhou.descrever(error, "carregar a configuração de rastreamento")
                )
            }

        matchDeferred.await()
            .onSuccess { quality ->
                next = next.copy(matchQuality = quality, matchError = null)
            }
            .onFailure { error ->
                next = next.copy(
                    matchError = PorQueFalhou.descrever(error, "medir a qualidade de match")
                )
            }

        metaDeferred.await()
            .onSuccess { oauth ->
                next = next.copy(oauthMeta = oauth)
            }
            .onFailure {
                // A failed OAuth lookup leaves no error text, only a null status, and that also
                // skips the pixel load below.
                next = next.copy(oauthMeta = null)
            }
        state.value = next

        if (state.value.oauthMeta?.connected == true) {
            owner.viewModelScope.launch { owner.loadPixels() }
        }
    }
}
