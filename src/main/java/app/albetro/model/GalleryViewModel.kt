/*
 * Keeps a product media gallery in one MutableStateFlow that the UI reads through uiState, and
 * changes it through the api. loadGallery replaces the list from the server. moveMedia reorders
 * the list locally and then launches a coroutine that gets both the new and the old order. Each
 * path writes a copy of the current state, and failures become messages through buildErrorMessage.
 */
package app.albetro.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.products.ProductMediaItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.IOException

class GalleryViewModel(
    val galleryId: Long,
    galeriaLegada: List<ProductMediaItem>,
) : ViewModel() {
    var initialized = false
    val api = ApiClient.criar(ProductMediaApi::class.java)
    val _uiState = MutableStateFlow(
        ProductGalleryState(emptyList(), true, false, null, false, galeriaLegada, null, null, false),
    )
    val uiState: StateFlow<ProductGalleryState> = _uiState.asStateFlow()
    fun loadGallery() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true)
            runCatching { api.listMedia(galleryId) }
                .onSuccess { lista ->
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        items = lista,
                        needsMigration = lista.isEmpty() && _uiState.value.legacyGallery.isNotEmpty(),
                        loadError = null,
                    )
                }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        loadError = error.buildErrorMessage("carregar a galeria"),
                    )
                }
        }
    }
    fun moveMedia(de: Int, para: Int) {
        val state = _uiState.value
        if (state.busy) return
        val atual = state.items
        // para é um deslocamento relativo à posição de origem
        val destino = para + de
        val nova = if (de in atual.indices && destino in atual.indices && de != destino) {
            atual.toMutableList().also { it.add(destino, it.removeAt(de)) }
        } else {
            atual
        }
        // The invalid or no-op case keeps the same list instance, so this identity check skips
        // both the state write and the launch.
        if (nova === atual) return
        _uiState.value = state.copy(items = nova, busy = true, error = null)
        // busy is already set, so further moves return early until the state clears it.
        viewModelScope.launch {
            ReordenarMidiasCoroutine(nova, atual)
        }
    }
    fun Throwable.buildErrorMessage(acao: String): String {
        val detalhe = userMessage()
        // IOException messages are joined with a colon and all others with a period, for example
        // "Não foi possível carregar a galeria: " followed by the detail.
        return "Não foi possível $acao${if (this is IOException) ": " else ". "}$detalhe"
    }
}
