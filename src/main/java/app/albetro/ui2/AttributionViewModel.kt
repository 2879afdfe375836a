/*
 * Keeps the attribution screen state in a StateFlow and sends single platform setting changes to
 * the server. Each platform update nests one key and value under "platforms" and the platform
 * name, then saves it through SaveAttributionAction. refresh runs LoadAttributionAction, and it
 * must load settings before any save can happen.
 */
package app.albetro.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import callbacks.PlatformSaveCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AttributionViewModel : ViewModel() {

    val sinceDays = 30
    internal val uiState = MutableStateFlow(AttributionUiState(null, null, null, null, false, false, null, emptyMap(), null, null, null, false))
    var saving = false
    internal val uiStateFlow: StateFlow<AttributionUiState> = uiState.asStateFlow()

    /**
     * For example, key "enabled" with true sends {platforms: {google: {enabled: true}}}. The
     * caller's callback is wrapped in a PlatformSaveCallback.
     */
    fun updateGooglePlatform(key: String, valor: Any, callback: Function1<*, *>) { postAttributionSettings(mapOf("platforms" to mapOf("google" to mapOf(key to valor))), PlatformSaveCallback(3, callback)) }

    fun updateMetaPlatform(key: String, valor: Any, callback: Function1<*, *>) { postAttributionSettings(mapOf("platforms" to mapOf("meta" to mapOf(key to valor))), PlatformSaveCallback(2, callback)) }

    fun updateTiktokPlatform(key: String, valor: Any, callback: Function1<*, *>) { postAttributionSettings(mapOf("platforms" to mapOf("tiktok" to mapOf(key to valor))), PlatformSaveCallback(1, callback)) }

    fun refresh() { viewModelScope.launch { LoadAttributionAction(this@AttributionViewModel)() } }

    /**
     * While settings is still null, nothing is launched and the callback is never called.
     */
    fun postAttributionSettings(map: Map<String, Any>, callback: Function1<*, *>) { uiState.value.settings?.let { settings -> viewModelScope.launch { SaveAttributionAction(this@AttributionViewModel, map, callback, settings)() } } ?: return }

    companion object {
        @JvmStatic
        fun fetchAttribution(viewModel: AttributionViewModel): AttributionApi = ApiClient.attribution
    }
}
