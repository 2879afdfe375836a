/*
 * Keeps the collection editor's whole screen state in one MutableStateFlow, exposed read-only as
 * uiState, and changes it by copying the current CollectionsUiState with new fields. Network work
 * such as product search, paging, image upload, reordering and loading runs in viewModelScope
 * coroutines that set a loading flag first and then store results or an error text. Caught
 * failures become messages through PorQueFalhou.descrever instead of being thrown. Product search
 * always restarts at page 1, and later pages come only through loadNextPageIfNeeded.
 */
package app.storefront.collections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.storefront.editor.collections.StorefrontCollection
import app.storefront.StorefrontEditor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CollectionEditorViewModel : ViewModel() {
    internal val repository = StorefrontEditor()

    internal val state: MutableStateFlow<CollectionsUiState> = MutableStateFlow(CollectionsUiState())

    val uiState: StateFlow<CollectionsUiState> = state.asStateFlow()

    internal var job: Job? = null

    fun loadCollectionsIfEmpty() {
            if (state.value.categories.isEmpty()) {
            viewModelScope.launch { fetchProductsJob() }
        }
    }

    fun searchProducts(q: String) {
        viewModelScope.launch {
            // Paging and any earlier search error are reset before the request, so the screen
            // shows progress right away and paging starts over for the new query.
            state.value = state.value.copy(isLoadingProducts = true, productsPage = 1, productsErro = null)
            try {
                val res = repository.fetchProducts(q, 1)
                state.value = state.value.copy(
                    products = res.data,
                    // Without an explicit flag, a full page of 30 means more may follow
                    productsHasMore = res.hasMore ?: (res.data.size >= 30),
                    isLoadingProducts = false,
                    productsPage = 1,
                    productsErro = null
                )
            } catch (t: Throwable) {
                // The list is emptied on failure, so results from an earlier query do not stay on
                // screen under the new error.
                state.value = state.value.copy(
                    products = emptyList(),
                    isLoadingProducts = false,
                    productsErro = PorQueFalhou.descrever(t, "buscar os produtos")
                )
            }
        }
    }

    fun dismissMessage() {
        state.value = state.value.copy(error = null)
    }

    fun resetState() {
        state.value = state.value.copy(saved = false)
    }

    fun loadNextPageIfNeeded() {
        val s = state.value
        // This guard stops a second page load while one is running, and stops loading once the
        // last page has been reached.
        if (s.isLoadingProducts || !s.productsHasMore) return
        viewModelScope.launch { loadMoreProductsJob(s) }
    }

    fun moveCollection(c: StorefrontCollection, up: Boolean) {
        val list = state.value.collections.toMutableList()
        val index = list.indexOfFirst { it.id == c.id }
        if (index < 0) return
        // For example, moving index 2 up swaps it with index 1, while index 0 moving up gives -1,
        // which is out of range, so nothing changes and no reorder is sent.
        val other = if (up) index - 1 else index + 1
        if (other in list.indices) {
            val tmp = list[other]
            list[other] = list[index]
            list[index] = tmp
            // The new order is shown locally first, and then the same list is handed to the
            // reorder job.
            state.value = state.value.copy(collections = list)
            viewModelScope.launch { reorderCollectionsJob(list) }
        }
    }

    fun uploadImage(imageBytes: ByteArray) {
        viewModelScope.launch {
            state.value = state.value.copy(isUploadingImage = true)
            val url = try {
                repository.uploadImage(imageBytes)
            } catch (t: Throwable) {
                state.value = state.value.copy(
                    isUploadingImage = false,
                    error = PorQueFalhou.descrever(t, "enviar a imagem")
                )
                // Leaving here skips the success update, so the previous draftImageUrl stays in
                // place.
                return@launch
            }
            state.value = state.value.copy(
                isUploadingImage = false,
                draftImageUrl = url
            )
        }
    }

    fun refreshCollections() {
        viewModelScope.launch { refreshCollectionsJob() }
    }

    /** Abre as coleções da loja [siteId]. */
    fun load(siteId: Int) {
        // This update runs before the coroutine starts, so the loading state and the new siteId
        // show at once.
        state.value = state.value.copy(siteId = siteId, isLoading = true, error = null)
        viewModelScope.launch { loadCollectionsJob(siteId) }
    }

    fun newCollection() = CollectionEditorActions(this, 3)()

    fun closeEditor() = CollectionEditorActions(this, 0)()

    fun save() = CollectionEditorActions(this, 6)()

    fun closeProductPicker() {
        state.value = state.value.copy(pickerOpen = false)
    }

    /** Põe o SKU do produto na coleção, ou tira-o se já está. */
    fun toggleProduct(product: BoomProduct) {
        // A product without a SKU cannot be toggled and is ignored.
        val sku = product.sku ?: return
        val skus = state.value.draftSkus
        // For example, with draftSkus A and B, toggling B leaves A, and toggling C gives A, B and
        // C.
        state.value = state.value.copy(draftSkus = if (sku in skus) skus - sku else skus + sku)
    }
}
