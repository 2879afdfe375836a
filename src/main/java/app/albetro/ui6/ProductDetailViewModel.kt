/*
 * Holds the screen state for one product's details and refreshes it from ApiClient.products.
 * reloadProduct starts the poller at most once and reloads variations, channel listings and the
 * sync log. The poller's action calls triggerSync, which reloads only the variations. syncCatalog
 * fires a catalog sync and then refreshes the listings and the log. Every write replaces the whole
 * state with a copy of the current value, so each load keeps the fields it doesn't touch.
 */
package app.albetro.ui6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.BoomProduct
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The product passed in seeds the state, and every later request reads its id back from the state.
 */
class ProductDetailViewModel(product: BoomProduct) : ViewModel() {

    /**
     * Lists start empty and no load or save is in progress, so the UI shows the passed product
     * before any request returns.
     */
    private val _uiState = MutableStateFlow(
        ProductDetailUiState(
            product = product,
            variants = emptyList(),
            isLoading = false,
            isSaving = false,
            error = null,
            detalheErro = null,
            detalheLido = false,
            syncWarning = null,
            syncError = null,
            anuncios = emptyList(),
            syncLog = emptyList(),
            variantsErro = null,
            anunciosErro = null,
            syncLogErro = null,
            sincronizando = false,
            syncMensagem = null,
            syncErro = null,
            precoNosCanais = ChannelPrices(),
        ),
    )

    /** Estado observável pela UI. */
    val uiState: StateFlow<ProductDetailUiState> = _uiState.asStateFlow()

    /** Handlers com ciclo de vida. */
    private val poller = ProductStateHolder(
        scope = viewModelScope,
        stateUpdater = { pollState -> _uiState.value = _uiState.value.copy(pollState = pollState) },
        onAction = { triggerSync() },
    )

    override fun onCleared() {
        poller.attempts = 0
        poller.clear()
    }

    // ── API pública: UI → VM ──

    fun reloadProduct() {
        // Polling starts only when no poll is active and no attempts are counted, so repeated
        // reloads don't start a second poll.
        if (poller.activePoll == null && poller.attempts <= 0) {
            poller.start(PollState())
        }
        // Old status text is cleared only when present, so a reload with nothing to clear skips
        // the extra state copy.
        if (_uiState.value.statusMessage != null || _uiState.value.statusError != null) {
            _uiState.value = _uiState.value.copy(statusMessage = null, statusError = null)
        }
        viewModelScope.launch {
            loadAll(_uiState.value.product.id)
        }
    }

    fun triggerSync() {
        // This runs from the poller's action as well as from the UI, and the variations are the
        // only data it refreshes.
        viewModelScope.launch {
            reloadVariations()
        }
    }

    fun clearError() {
        if (_uiState.value.error != null) {
            _uiState.value = _uiState.value.copy(error = null)
        }
    }

    /**
     * Dispara a sincronização do catálogo e, com ou sem sucesso, recarrega os anúncios nos
     * canais e o histórico de sincronização. A flag `syncingCatalog` evita disparos repetidos
     * enquanto uma sincronização está em andamento.
     */
    fun syncCatalog() {
        // The flag is checked before the coroutine starts, so a call made while a sync is marked
        // as running does nothing.
        if (_uiState.value.syncingCatalog) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(syncingCatalog = true, syncCatalogMessage = null, syncCatalogError = null)

            val sync = runCatching {
                val resp = ApiClient.products.syncProducts()
                // A non-2xx response is turned into an HttpException, so runCatching records it as
                // a failure just like a network error.
                if (!resp.raw().isSuccessful) throw HttpException(resp)
            }
            val id = _uiState.value.product.id
            // The listings and the log are refreshed whether or not the sync succeeded. If either
            // call fails, the value already in the state is kept.
            val channels = runCatching { ApiClient.products.getProductChannels(id).anuncios() }
                .getOrElse { _uiState.value.listings }
            val log = runCatching { ApiClient.products.getProductSyncLog(id, 30) }
                .getOrElse { _uiState.value.syncLog }

            _uiState.value = _uiState.value.copy(
                syncingCatalog = false,
                listings = channels,
                syncLog = log,
                syncCatalogMessage = if (sync.isSuccess) "Sincronizacao do catalogo disparada" else null,
                syncCatalogError = sync.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "disparar a sincronização do catálogo") },
            )
        }
    }

    // ── Carregamento ──

    private suspend fun loadAll(productId: Int) {
        // The three requests run one after another in the caller's coroutine. Each is wrapped on
        // its own, so one failure doesn't skip the others.
        val variations = runCatching {
            ApiClient.products.getProductVariations(productId)
        }
        val listings = runCatching {
            ApiClient.products.getProductChannels(productId).anuncios()
        }
        val log = runCatching {
            ApiClient.products.getProductSyncLog(productId, 30)
        }

        val state = _uiState.value
        // A successful load also sets that tab's error to null, because exceptionOrNull returns
        // null on success.
        _uiState.value = state.copy(
            variations = variations.getOrNull() ?: _uiState.value.variations,
            listings = listings.getOrNull() ?: _uiState.value.listings,
            syncLog = log.getOrNull() ?: _uiState.value.syncLog,
            // Cada aba pode falhar sozinha: mostra o próprio erro e mantém os dados anteriores.
            variationsError = variations.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar as variantes") },
            listingsError = listings.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar os anúncios nos canais") },
            syncLogError = log.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar o histórico de sincronização") },
        )
    }

    private suspend fun reloadVariations() {
        val id = _uiState.value.product.id
        // On failure the current variations are kept and no error is set. loadingVariations is
        // cleared in both cases.
        val variations = runCatching {
            ApiClient.products.getProductVariations(id)
        }.getOrElse { _uiState.value.variations }
        _uiState.value = _uiState.value.copy(variations = variations, loadingVariations = false)
    }
}
