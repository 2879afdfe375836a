/*
 * Loads a store's SEO health through the storefront API and publishes each step as a new
 * SeoHealthUiState on a StateFlow. Intents are routed to the loader, and every change copies the
 * current snapshot, so fields not being updated are kept.
 */
package storefront

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.storefront.StorefrontApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import seohealth.SeoHealthIntent

class SeoHealthViewModel : ViewModel() {

    private val api: StorefrontApi = ApiClient.storefront

    private val _uiState = MutableStateFlow(SeoHealthUiState())
    val uiState: StateFlow<SeoHealthUiState> = _uiState.asStateFlow()

    /**
     * Refresh forces a reload even when health is already present, while Load reuses it.
     */
    fun sendIntent(intent: SeoHealthIntent) = when (intent) {
        is SeoHealthIntent.Load -> loadSeoHealth(intent.storeId)
        is SeoHealthIntent.Refresh -> loadSeoHealth(intent.storeId, force = true)
    }

    @JvmOverloads
    fun loadSeoHealth(pageId: Int, force: Boolean = false) {
        // Once health is loaded, later calls do nothing unless forced; a failed load leaves health
        // null, so calling again retries.
        if (!force && _uiState.value.health != null) return
        // Clearing error here means a retry hides the old message while it loads.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            try {
                val health = api.getSeoHealth(pageId.toLong())
                _uiState.value = _uiState.value.copy(isLoading = false, health = health)
            } catch (e: Throwable) {
                // On failure only isLoading and error are replaced, so health from an earlier
                // forced load's success stays on screen.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = PorQueFalhou.descrever(e, "carregar a saúde do SEO"),
                )
            }
        }
    }
}
