package app.checklist.ui

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.orders.OrderDetailData
import app.albetro.feature.orders.OrderListItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Estado da tela de pedidos: lista paginada, quadro kanban por etapa e detalhe do pedido. */
class OrdersViewModel(application: Application) : AndroidViewModel(application) {

    private var detailJob: Job? = null
    /**
     * Holds the latest list load, whether a next page or a reload, so loadMore can cancel it
     * before starting over.
     */
    private var loadJob: Job? = null

    /**
     * Stores the view mode, visible fields and kanban stage order. They are read only when the
     * initial state is built.
     */
    private val prefs: SharedPreferences =
        application.getSharedPreferences("boom_orders", Context.MODE_PRIVATE)

    /**
     * Saved view mode: any value other than "kanban" restores List. Saved field keys with no match
     * in ItemField.all are dropped, so a saved set whose keys all fail to match gives an empty
     * set, not the defaults. Defaults apply only when nothing was saved. The kanban order is read
     * as a comma-joined string with blank entries removed.
     */
    private val _state = MutableStateFlow(
        OrdersUiState(
            emptyList(),
            null,
            emptyList(),
            "",
            StatusFilter.ALL,
            PeriodFilter.LAST_30,
            false,
            false,
            1,
            true,
            false,
            null,
            null,
            if (prefs.getString("boom_orders_view", "list") == "kanban")
                BoardViewMode.Kanban else BoardViewMode.List,
            prefs.getStringSet("boom_orders_fields", null)
                ?.mapNotNull { key -> ItemField.all.firstOrNull { it.key == key } }
                ?.toSet() ?: ItemField.defaultFields,
            emptySet(),
            emptySet(),
            emptyMap(),
            emptyMap(),
            emptyMap(),
            emptyMap(),
            emptyList(),
            emptyMap(),
            emptySet(),
            false,
            null,
            emptyMap(),
            prefs.getString("boom_orders_kanban_order", null)
                ?.split(",")?.filter { !it.isBlank() } ?: emptyList(),
            null,
            null,
            false,
            null,
            false,
            false,
            null,
            null,
        )
    )
    val uiState: StateFlow<OrdersUiState> = _state.asStateFlow()

    /**
     * pageSize is the page size for the list; prefetchSize is how many items each kanban stage
     * request asks for.
     */
    private val pageSize = 50
    private val prefetchSize = 20

    /** Detalhes já carregados, por id externo do pedido. */
    private val detailCache = LinkedHashMap<String, OrderDetailData>()

    /** Ids externos com pré-carga de detalhe em andamento. */
    private val prefetching = LinkedHashSet<String>()

    val ordersApi get() = ApiClient.orders

    fun openEdit() {
        if (_state.value.selectedOrder == null) return
        // Clears savingEdit so a flag left from an earlier save does not carry into the new edit.
        _state.value = _state.value.copy(editing = true, savingEdit = false)
    }

    fun showMessage(mensagem: String) {
        _state.value = _state.value.copy(message = mensagem)
    }

    fun loadImages(item: OrderListItem) {
        // A second call for the same item while its images are loading is ignored.
        if (_state.value.loadingImageIds.contains(item.id)) return
        val platform = _state.value.platform ?: return
        // The earlier error for this item is cleared before retrying. New images are merged into
        // imagensPorSku, and an existing key is replaced.
        _state.value = _state.value.copy(
            loadingImageIds = _state.value.loadingImageIds + item.id,
            imageErrors = _state.value.imageErrors - item.id,
        )
        viewModelScope.launch {
            try {
                val images = ordersApi.images(platform, item.id)
                _state.update { it.copy(imagensPorSku = it.imagensPorSku + images) }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of recording it as a
                // load error.
                throw e
            } catch (e: Exception) {
                _state.update { it.copy(imageErrors = it.imageErrors + (item.id to e.message.orEmpty())) }
            } finally {
                // Runs on success, failure and cancellation, so the item never stays marked as
                // loading.
                _state.update { it.copy(loadingImageIds = it.loadingImageIds - item.id) }
            }
        }
    }

    fun dismissActionError() {
        _state.value = _state.value.copy(actionError = null)
    }

    fun loadKanban() {
        val platform = _state.value.platform ?: return
        viewModelScope.launch {
            try {
                val stages = ordersApi.kanbanStages(platform)
                _state.update {
                    it.copy(
                        kanbanStages = stages,
                        kanbanHasMore = stages.associateWith { true },
                        kanbanLoadingStages = emptySet(),
                        kanbanStageErrors = emptyMap(),
                    )
                }
                // One first-page request per stage, each in its own coroutine.
                stages.forEach { loadMoreInStage(it) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.update { it.copy(error = e.message) }
            }
        }
    }

    fun loadNextPage() {
        val value = _state.value
        val platform = value.platform ?: return
        // Any error blocks paging until loadMore clears it.
        if (!value.loadingMore && !value.loading && value.hasMore && value.error == null) {
            loadJob = viewModelScope.launch {
                _state.update { it.copy(loadingMore = true) }
                try {
                    // Uses the page from the snapshot taken at call time; page 2 requests page 3
                    // with 50 items.
                    val next = value.page + 1
                    val page = ordersApi.list(platform, next, pageSize)
                    _state.update {
                        it.copy(
                            orders = it.orders + page.items,
                            page = next,
                            hasMore = page.hasMore,
                            loadingMore = false,
                        )
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    _state.update { it.copy(loadingMore = false, error = e.message) }
                }
            }
        }
    }

    fun loadMoreInStage(stage: String) {
        val value = _state.value
        val platform = value.platform ?: return
        // A stage with no entry counts as having no more items.
        if (value.kanbanHasMore[stage] != true) return
        val loading = value.kanbanLoadingStages
        if (loading.contains(stage)) return
        // A failed stage stays stopped until loadKanban clears the errors.
        if (value.kanbanStageErrors.containsKey(stage)) return
        // Marked before launching, so a second call for this stage returns right away.
        _state.value = value.copy(kanbanLoadingStages = loading + stage)
        viewModelScope.launch {
            try {
                val loaded = _state.value.kanbanItems[stage].orEmpty()
                // The offset is the count already loaded. With 40 items, it asks for items from
                // offset 40, 20 at a time.
                val page = ordersApi.kanbanStage(platform, stage, loaded.size, prefetchSize)
                _state.update {
                    it.copy(
                        kanbanItems = it.kanbanItems + (stage to loaded + page.items),
                        kanbanHasMore = it.kanbanHasMore + (stage to page.hasMore),
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.update { it.copy(kanbanStageErrors = it.kanbanStageErrors + (stage to e.message.orEmpty())) }
            } finally {
                _state.update { it.copy(kanbanLoadingStages = it.kanbanLoadingStages - stage) }
            }
        }
    }

    /** Recarrega a lista desde a primeira página, cancelando a carga em andamento. */
    fun loadMore() {
        val platform = _state.value.platform ?: return
        // Cancelling first keeps an older page from appending after the list restarts at page 1.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Clearing the error lets loadNextPage page again once this load succeeds.
            _state.update { it.copy(loading = true, error = null) }
            try {
                val page = ordersApi.list(platform, 1, pageSize)
                _state.update {
                    it.copy(orders = page.items, page = 1, hasMore = page.hasMore, loading = false)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.update { it.copy(loading = false, error = e.message) }
            }
        }
    }

    fun moveKanbanStage(stage: String, earlier: Boolean) {
        val list = _state.value.orderedStages().toMutableList()
        val indexOf = list.indexOf(stage)
        if (indexOf < 0) return
        // Swaps with a neighbour; moving the first stage earlier or the last stage later does
        // nothing. [A,B,C] with C moved earlier gives [A,C,B].
        val target = if (earlier) indexOf - 1 else indexOf + 1
        if (target >= 0 && target < list.size) {
            list.removeAt(indexOf)
            list.add(target, stage)
            _state.value = _state.value.copy(kanbanOrder = list)
            prefs.edit().putString("boom_orders_kanban_order", list.joinToString(",")).apply()
        }
    }

    fun openOrder(order: OrderListItem) {
        val platform = _state.value.platform ?: return
        // On a cache hit the detail shows at once and no request is made.
        val data = detailCache[order.externalOrderId]
        _state.value = _state.value.copy(
            selectedOrder = order,
            selectedDetail = data,
            detailLoading = data == null,
            detailError = null,
            editing = false,
            savingEdit = false,
        )
        if (data != null) return
        viewModelScope.launch {
            try {
                val detail = ordersApi.detail(platform, order.externalOrderId)
                // Cached even if the user has moved to another order; state changes only while
                // this order is still selected.
                detailCache[order.externalOrderId] = detail
                _state.update {
                    if (it.selectedOrder == order) it.copy(selectedDetail = detail, detailLoading = false) else it
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.update {
                    if (it.selectedOrder == order) it.copy(detailError = e.message, detailLoading = false) else it
                }
            }
        }
    }

    fun prefetchDetail(order: OrderListItem) {
        val externalOrderId = order.externalOrderId
        val platform = _state.value.platform ?: return
        // Blank ids are skipped, and each id has at most one prefetch running.
        if (!externalOrderId.isBlank() && !detailCache.containsKey(externalOrderId)) {
            if (!prefetching.contains(externalOrderId)) {
                prefetching.add(externalOrderId)
                viewModelScope.launch {
                    // Failures are ignored. The id leaves prefetching after either outcome, so a
                    // later call can retry.
                    runCatching { ordersApi.detail(platform, externalOrderId) }
                        .onSuccess { detailCache[externalOrderId] = it }
                    prefetching.remove(externalOrderId)
                }
            }
        }
    }

    fun refresh() {
        // With no platforms yet, the first one is fetched and selected, and setPlatform loads the
        // data. An empty platform list leaves nothing loaded.
        if (_state.value.platforms.isEmpty()) {
            viewModelScope.launch {
                try {
                    val platforms = ordersApi.platforms()
                    _state.update { it.copy(platforms = platforms) }
                    platforms.firstOrNull()?.let { setPlatform(it) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    _state.update { it.copy(error = e.message) }
                }
            }
            return
        }
        loadMore()
        if (_state.value.viewMode == BoardViewMode.Kanban) loadKanban()
    }

    fun reloadDetail() {
        val item = _state.value.selectedOrder ?: return
        val platform = _state.value.platform ?: return
        viewModelScope.launch {
            _state.update { it.copy(detailLoading = true, detailError = null) }
            try {
                // Bypasses the cache and overwrites the stored entry.
                val detail = ordersApi.detail(platform, item.externalOrderId)
                detailCache[item.externalOrderId] = detail
                _state.update {
                    if (it.selectedOrder == item) it.copy(selectedDetail = detail, detailLoading = false) else it
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.update {
                    if (it.selectedOrder == item) it.copy(detailError = e.message, detailLoading = false) else it
                }
            }
        }
    }

    /** Executa uma ação sobre o pedido selecionado; em caso de falha guarda o rótulo da ação. */
    fun runOnSelectedOrder(
        onSuccess: (OrdersUiState) -> OrdersUiState,
        actionLabel: String,
        onFailure: ((Throwable) -> Unit)?,
        action: suspend (platform: String, order: OrderListItem) -> Unit,
    ) {
        // The order and platform are captured now; a result applies to this order even if the
        // selection changes meanwhile.
        val item = _state.value.selectedOrder ?: return
        val platform = _state.value.platform ?: return
        viewModelScope.launch {
            _state.update { it.copy(savingEdit = true) }
            try {
                action(platform, item)
                // onSuccess runs after savingEdit is reset, so it may change any field, including
                // that one.
                _state.update { onSuccess(it.copy(savingEdit = false)) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // actionError holds the action label, not the exception message. onFailure
                // receives the exception after the state is updated.
                _state.update { it.copy(savingEdit = false, actionError = actionLabel) }
                onFailure?.invoke(e)
            }
        }
    }

    fun setPlatform(platform: String) {
        // Choosing the current platform again does not trigger a reload.
        if (platform == _state.value.platform) return
        _state.value = _state.value.copy(
            platform = platform,
            imagensPorSku = emptyMap(),
            kanbanStageFailures = emptyMap(),
            kanbanStages = emptyList(),
        )
        loadMore()
        if (_state.value.viewMode == BoardViewMode.Kanban) loadKanban()
    }
}
