/*
 * Holds the product detail screen state in a StateFlow that starts from the given product with
 * empty lists. loadChannels fetches variants, channel listings and the sync log separately, so a
 * failed call keeps its old list and sets only its own error text. refresh, sync and reloadHistory
 * start these loads in viewModelScope. A PendingWriter puts channel prices into the state and
 * clears sync messages.
 */
package app.albetro.model

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.BoomProduct
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProductDetailViewModel(product: BoomProduct) : ViewModel() {

    private val _uiState = MutableStateFlow(
        ProductDetailUiState(product = product, variants = emptyList(), listings = emptyList(), syncLog = emptyList(), channelPrices = ChannelPrices())
    )
    val uiState: StateFlow<ProductDetailUiState> = _uiState.asStateFlow()

    // Gravação pendente dos preços por canal.
    private val pending = PendingWriter(
        viewModelScope,
        { prices: ChannelPrices -> _uiState.value = _uiState.value.copy(channelPrices = prices) },
        {
            // The copy is skipped when the warning and the error are both already null.
            val s = _uiState.value
            if (s.syncWarning != null || s.syncError != null) {
                _uiState.value = s.copy(syncWarning = null, syncError = null)
            }
        },
    )

    /**
     * Each call is wrapped on its own, so one failure does not stop the other two. An error field
     * becomes null when its call succeeds, so a good reload clears an earlier error.
     */
    suspend fun loadChannels(productId: Long) {
        val variantsResult = runCatching { ApiClient.products.getProductVariations(productId = productId) }
        val listingsResult = runCatching { ApiClient.products.getProductChannels(productId = productId).anuncios() }
        val syncLogResult  = runCatching { ApiClient.products.getSyncLog(productId = productId, 30) }

        // State is read only after all three calls return, so fields changed meanwhile, such as
        // syncing, are kept.
        val s  = _uiState.value
        _uiState.value = s.copy(
            variants      = variantsResult.getOrNull()                    ?: s.variants,
            listings      = listingsResult.getOrNull()                    ?: s.listings,
            syncLog       = syncLogResult.getOrNull()                     ?: s.syncLog,
            variantsError = variantsResult.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar as variantes") },
            listingsError = listingsResult.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar os anúncios nos canais") },
            syncLogError  = syncLogResult.exceptionOrNull()?.let  { PorQueFalhou.descrever(it, "carregar o histórico de sincronização") },
        )
    }

    suspend fun loadHistory() {
        val productId = _uiState.value.product.id
        val result = runCatching { ApiClient.products.getProductVariations(productId = productId) }
        // On failure the current variants stay and no error is recorded, but refreshingVariants is
        // reset either way.
        val variants = result.getOrDefault(_uiState.value.variants)
        _uiState.value = _uiState.value.copy(variants = variants, refreshingVariants = false)
    }

    override fun onCleared() {
        // The in-flight count is zeroed before the writer is cancelled.
        pending.inFlight = 0
        pending.cancel()
    }

    fun refresh() {
        // An empty ChannelPrices is submitted only when the writer has no job and nothing in
        // flight.
        if (pending.job == null && pending.inFlight <= 0) {
            pending.submit(ChannelPrices())
        }
        if (_uiState.value.syncWarning != null || _uiState.value.syncError != null) {
            _uiState.value = _uiState.value.copy(syncWarning = null, syncError = null)
        }
        // The reload runs in the background, so refresh returns before the new data arrives.
        viewModelScope.launch { loadChannels(_uiState.value.product.id) }
    }

    fun clearMessage() {
        if (_uiState.value.message != null) {
            _uiState.value = _uiState.value.copy(message = null)
        }
    }

    fun reloadHistory() {
        viewModelScope.launch { loadHistory() }
    }

    fun sync() {
        // Returns while a sync is running; loadChannels catches call failures, so the flag is
        // reset after the load.
        if (_uiState.value.syncing) {
            return
        }
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(syncing = true)
            loadChannels(_uiState.value.product.id)
            _uiState.value = _uiState.value.copy(syncing = false)
        }
    }
}
