/*
 * Holds the orders screen state in one MutableStateFlow that every method replaces or updates, and
 * exposes it read-only as uiState. Loads run in viewModelScope. loadMore fetches page 1 and
 * cancels the list job it tracks, while loadNextPage appends the following page. loadKanban reads
 * the stage names, then fills each stage through loadMoreInStage in pages of prefetchSize. Order
 * details come from the ficha endpoint and are shared through detailCache by openOrder,
 * prefetchDetail, toggleExpanded and reloadDetail; a result that arrives after another order was
 * selected is not applied to the screen. Actions on the selected order go through
 * runOnSelectedOrder, and view mode, item fields and kanban column order persist in
 * SharedPreferences.
 */
package app.checklist.ui

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.orders.BillOrderBody
import app.albetro.feature.orders.CancelMlSaleBody
import app.albetro.feature.orders.EmptyPostBody
import app.albetro.feature.orders.FichaDoPedido
import app.albetro.feature.orders.OrderDetailData
import app.albetro.feature.orders.OrderListItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** Estado da tela de pedidos: lista paginada, quadro kanban por etapa e detalhe do pedido. */
class OrdersViewModel(application: Application) : AndroidViewModel(application) {

    private var detailJob: Job? = null
    /**
     * The list load in flight. loadMore cancels it before starting over; loadNextPage replaces it
     * without cancelling the previous one.
     */
    private var loadJob: Job? = null

    /**
     * Persists the view mode, the chosen item fields and the kanban column order between launches.
     * It is read while building the initial state and written when the user changes one of these.
     */
    private val prefs: SharedPreferences =
        application.getSharedPreferences("boom_orders", Context.MODE_PRIVATE)

    /**
     * Starts with no platform, so every loader that reads platform returns early until setPlatform
     * runs. Any saved view value other than "kanban" gives List. Unknown field keys are dropped,
     * and ItemField.defaultFields is used only when nothing is saved. The saved kanban order is
     * split on commas with blank entries removed, so "a,,b" gives [a, b].
     */
    internal val _state = MutableStateFlow(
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
     * List page size. A page with fewer than 50 orders means the list has no more pages.
     */
    private val pageSize = 50
    /**
     * The per-stage page size for the kanban, also passed when reading the stages. A stage page
     * with fewer than 20 orders marks that stage as exhausted.
     */
    private val prefetchSize = 20

    /** Detalhes já carregados, por id externo do pedido. */
    internal val detailCache = LinkedHashMap<String, OrderDetailData>()

    /** Ids externos com pré-carga de detalhe em andamento. */
    internal val prefetching = LinkedHashSet<String>()

    /**
     * A getter, so every access reads whatever ApiClient.orders holds at that moment.
     */
    val ordersApi get() = ApiClient.orders

    fun openEdit() {
        // Does nothing without a selected order. It also resets savingEdit so a stale save flag
        // does not carry into the new edit.
        if (_state.value.selectedOrder == null) return
        _state.value = _state.value.copy(editing = true, savingEdit = false)
    }

    fun showMessage(mensagem: String) {
        _state.value = _state.value.copy(message = mensagem)
    }

    fun loadImages(item: OrderListItem) {
        // Skips items whose images are already loading. Otherwise it clears the item's previous
        // error before trying again.
        if (_state.value.loadingImageIds.contains(item.id)) return
        val platform = _state.value.platform ?: return
        _state.value = _state.value.copy(
            loadingImageIds = _state.value.loadingImageIds + item.id,
            imageErrors = _state.value.imageErrors - item.id,
        )
        viewModelScope.launch {
            try {
                // Maps each detail item's sku to its image URL and skips items missing either one.
                // toMap keeps the last URL for a repeated sku, and the result is merged over the
                // existing map.
                val images = fetchDetail(platform, item.externalOrderId).items.orEmpty()
                    .mapNotNull { i -> i.sku?.let { sku -> i.imageUrl?.let { sku to it } } }.toMap()
                _state.update { it.copy(imagensPorSku = it.imagensPorSku + images) }
            } catch (e: CancellationException) {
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
                // Only the stage keys of the response are used. Each column is then fetched again
                // from offset 0 by loadMoreInStage.
                val stages = ordersApi.getKanban(platform, _state.value.query.ifBlank { null }, _state.value.rangeFilter.range, prefetchSize).data.keys.toList()
                // Resets columns, failures and loading marks, and marks every stage as having
                // more. This lets each stage's first page pass the loadMoreInStage guards.
                _state.update {
                    it.copy(
                        kanbanStages = stages,
                        kanbanHasMore = stages.associateWith { true },
                        kanbanColumns = emptyMap(),
                        kanbanStageLoadingMore = emptySet(),
                        kanbanStageFailures = emptyMap(),
                    )
                }
                // Starts one independent load per stage, each in its own coroutine.
                stages.forEach { loadMoreInStage(it) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Sets the list error, which also stops loadNextPage until loadMore clears it.
                _state.update { it.copy(error = e.message) }
            }
        }
    }

    fun loadNextPage() {
        val value = _state.value
        val platform = value.platform ?: return
        // Blocks overlapping loads, paging past the end and paging after a failure. Only loadMore
        // clears error.
        if (!value.isLoadingMore && !value.isLoading && value.hasMore && value.error == null) {
            loadJob = viewModelScope.launch {
                _state.update { it.copy(isLoadingMore = true) }
                try {
                    // Uses the page number captured before the launch; with page 2 loaded, this
                    // requests page 3.
                    val next = value.page + 1
                    val page = listPage(platform, next)
                    _state.update {
                        it.copy(
                            orders = it.orders + page.orders,
                            page = next,
                            hasMore = page.orders.size >= pageSize,
                            isLoadingMore = false,
                            imagensPorSku = it.imagensPorSku + page.images,
                        )
                    }
                } catch (e: CancellationException) {
                    // Clears the loading flag before rethrowing, so a cancellation from loadMore
                    // does not leave the spinner on.
                    _state.update { it.copy(isLoadingMore = false) }
                    throw e
                } catch (e: Exception) {
                    _state.update { it.copy(isLoadingMore = false, error = e.message) }
                }
            }
        }
    }

    fun loadMoreInStage(stage: String) {
        val value = _state.value
        val platform = value.platform ?: return
        // A stage is skipped if it is not marked as having more, if it is already loading, or if
        // it has a recorded failure. A failure stays until loadKanban or setPlatform clears
        // kanbanStageFailures.
        if (value.kanbanHasMore[stage] != true) return
        val loading = value.kanbanStageLoadingMore
        if (loading.contains(stage)) return
        if (value.kanbanStageFailures.containsKey(stage)) return
        // Marks the stage as loading before the launch, so a second call before the coroutine
        // starts is rejected.
        _state.value = value.copy(kanbanStageLoadingMore = loading + stage)
        viewModelScope.launch {
            try {
                // The offset is the number of orders already in the column; 40 loaded gives offset
                // 40 and asks for 20 more.
                val loaded = _state.value.kanbanColumns[stage].orEmpty()
                val page = ordersApi.getOrdersByStatuses(platform, stage, loaded.size, prefetchSize, _state.value.query.ifBlank { null }, _state.value.rangeFilter.range)
                _state.update {
                    it.copy(
                        kanbanColumns = it.kanbanColumns + (stage to loaded + page.orders),
                        kanbanHasMore = it.kanbanHasMore + (stage to (page.orders.size >= prefetchSize)),
                        imagensPorSku = it.imagensPorSku + page.images,
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.update { it.copy(kanbanStageFailures = it.kanbanStageFailures + (stage to e.message.orEmpty())) }
            } finally {
                _state.update { it.copy(kanbanStageLoadingMore = it.kanbanStageLoadingMore - stage) }
            }
        }
    }

    /** Recarrega a lista desde a primeira página, cancelando a carga em andamento. */
    fun loadMore() {
        val platform = _state.value.platform ?: return
        // Cancelling the tracked job keeps an older page from landing after this reload.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Clearing error lets loadNextPage run again once this page has loaded.
            _state.update { it.copy(isLoading = true, error = null) }
            try {
                val page = listPage(platform, 1)
                _state.update {
                    // syncing is true only when the server sends true, and null counts as false.
                    // Images are merged here and never cleared.
                    it.copy(orders = page.orders, page = 1, hasMore = page.orders.size >= pageSize, isLoading = false,
                        syncing = page.syncing == true, imagensPorSku = it.imagensPorSku + page.images)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On failure the previously loaded orders stay on screen along with the error.
                _state.update { it.copy(isLoading = false, error = e.message) }
            }
        }
    }

    fun moveKanbanStage(stage: String, earlier: Boolean) {
        // Swaps the stage with its neighbour in effectiveKanbanOrder. For example, [a, b, c] with
        // c moved earlier becomes [a, c, b], saved as "a,c,b".
        val list = _state.value.effectiveKanbanOrder.toMutableList()
        val indexOf = list.indexOf(stage)
        if (indexOf < 0) return
        val target = if (earlier) indexOf - 1 else indexOf + 1
        // Moving the first stage earlier or the last stage later changes nothing and saves
        // nothing.
        if (target >= 0 && target < list.size) {
            list.removeAt(indexOf)
            list.add(target, stage)
            _state.value = _state.value.copy(kanbanOrder = list)
            prefs.edit().putString("boom_orders_kanban_order", list.joinToString(",")).apply()
        }
    }

    fun openOrder(order: OrderListItem) {
        val platform = _state.value.platform ?: return
        // A cached detail opens at once with no request. Otherwise isDetailLoading is set and the
        // fetch below fills the detail.
        val data = detailCache[order.externalOrderId]
        _state.value = _state.value.copy(
            selectedOrder = order,
            detail = data,
            isDetailLoading = data == null,
            detailError = null,
            editing = false,
            savingEdit = false,
        )
        if (data != null) return
        viewModelScope.launch {
            try {
                val detail = fetchDetail(platform, order.externalOrderId)
                // Cached even if the user has moved on, so reopening this order is instant.
                detailCache[order.externalOrderId] = detail
                _state.update {
                    // Applied only while the same order is still selected, so a slow response
                    // cannot overwrite another order's detail.
                    if (it.selectedOrder == order) it.copy(detail = detail, isDetailLoading = false) else it
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.update {
                    if (it.selectedOrder == order) it.copy(detailError = e.message, isDetailLoading = false) else it
                }
            }
        }
    }

    fun prefetchDetail(order: OrderListItem) {
        val externalOrderId = order.externalOrderId
        val platform = _state.value.platform ?: return
        // Blank ids, cached ids and ids already being fetched are skipped. A failed fetch leaves
        // nothing in the cache, so a later call tries again.
        if (!externalOrderId.isBlank() && !detailCache.containsKey(externalOrderId)) {
            if (!prefetching.contains(externalOrderId)) {
                prefetching.add(externalOrderId)
                viewModelScope.launch {
                    runCatching { fetchDetail(platform, externalOrderId) }
                        .onSuccess { detailCache[externalOrderId] = it }
                    // Removed whatever the outcome, so an uncached id can be prefetched again.
                    prefetching.remove(externalOrderId)
                }
            }
        }
    }

    fun refresh() {
        // With no stores yet, it fetches them and picks the first one, and setPlatform then starts
        // the loads. Otherwise it reloads the list and, in kanban mode, the board.
        if (_state.value.stores.isEmpty()) {
            viewModelScope.launch {
                try {
                    val platforms = ordersApi.getStores()
                    _state.update { it.copy(stores = platforms) }
                    // An empty store list leaves platform null, so nothing further loads.
                    platforms.firstOrNull()?.let { setPlatform(it.platform) }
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
        // Unlike openOrder, this always fetches again, ignores the cache and overwrites the cached
        // entry.
        viewModelScope.launch {
            _state.update { it.copy(isDetailLoading = true, detailError = null) }
            try {
                val detail = fetchDetail(platform, item.externalOrderId)
                detailCache[item.externalOrderId] = detail
                _state.update {
                    if (it.selectedOrder == item) it.copy(detail = detail, isDetailLoading = false) else it
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.update {
                    if (it.selectedOrder == item) it.copy(detailError = e.message, isDetailLoading = false) else it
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
        // Does nothing, without any message, when no order or platform is selected.
        val item = _state.value.selectedOrder ?: return
        val platform = _state.value.platform ?: return
        viewModelScope.launch {
            // Set inside the coroutine, so savingEdit is true for the whole action.
            _state.update { it.copy(savingEdit = true) }
            try {
                action(platform, item)
                // onSuccess receives the state with savingEdit already cleared, for example to end
                // editing or set a message.
                _state.update { onSuccess(it.copy(savingEdit = false)) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Only the label is stored for the UI; onFailure, when given, receives the
                // exception itself.
                _state.update { it.copy(savingEdit = false, actionError = actionLabel) }
                onFailure?.invoke(e)
            }
        }
    }

    fun setPlatform(platform: String) {
        // Selecting the same platform is ignored. Switching clears images, stage failures and
        // stages, but the old orders stay until loadMore replaces them.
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

    /** Uma página da lista com a busca, o status e o período escolhidos. */
    private suspend fun listPage(platform: String, page: Int) = _state.value.let {
        // A blank query is sent as null. Status and period are read from the state when the page
        // is requested.
        ordersApi.getOrders(platform, page, pageSize, it.query.ifBlank { null }, it.statusFilter.status, it.rangeFilter.range)
    }

    /** O detalhe do pedido, da ficha (`/api/orders/{ref}/ficha`, só a seção "detalhe"). */
    internal suspend fun fetchDetail(platform: String, externalOrderId: String): OrderDetailData =
        ordersApi.getFicha(externalOrderId, platform, FichaDoPedido.SO_O_DETALHE).detalhe
            ?: throw IllegalStateException("O servidor não conseguiu ler o pedido.")

    fun closeOrder() {
        // detailCache is kept, so reopening the same order shows its detail at once.
        _state.update { it.copy(selectedOrder = null, detail = null, detailError = null, editing = false) }
    }

    fun onQueryChange(query: String) {
        // Each change restarts the list load. In kanban mode the board is reloaded as well.
        _state.update { it.copy(query = query) }
        loadMore()
        if (_state.value.viewMode == BoardViewMode.Kanban) loadKanban()
    }

    fun onListFilterSelected(filter: StatusFilter) {
        // Only the list uses the status filter, so the board is not reloaded.
        _state.update { it.copy(statusFilter = filter) }
        loadMore()
    }

    fun onListSortSelected(period: PeriodFilter) {
        // The period applies to both list and board, and refresh reloads both in kanban mode.
        _state.update { it.copy(rangeFilter = period) }
        refresh()
    }

    fun toggleViewMode() {
        val mode = if (_state.value.viewMode == BoardViewMode.Kanban) BoardViewMode.List else BoardViewMode.Kanban
        _state.update { it.copy(viewMode = mode) }
        prefs.edit().putString("boom_orders_view", if (mode == BoardViewMode.Kanban) "kanban" else "list").apply()
        // Switching to List leaves the board data in place; switching to Kanban loads it.
        if (mode == BoardViewMode.Kanban) loadKanban()
    }

    /** Um evento de [orders.ordersRefreshEvents] (0: nenhum ainda) recarrega a lista. */
    fun onRefreshEvent(event: Long) {
        // 0 means no event yet and is ignored, so refresh runs only on real events.
        if (event != 0L) refresh()
    }

    /** Abre ou fecha os itens de um pedido na lista; ao abrir, os itens vêm do detalhe do pedido. */
    fun toggleExpanded(order: OrderListItem, retry: Boolean = false) {
        val id = order.id
        // Tapping an expanded order collapses it. With retry = true it skips collapsing and loads
        // the items again after a failure.
        if (!retry && id in _state.value.expandedOrderIds) {
            _state.update { it.copy(expandedOrderIds = it.expandedOrderIds - id) }
            return
        }
        val platform = _state.value.platform ?: return
        // Marks the order as expanded and as loading and clears the previous failure before the
        // fetch.
        _state.update {
            it.copy(expandedOrderIds = it.expandedOrderIds + id, expandingOrderIds = it.expandingOrderIds + id,
                expandedOrderItemsFailures = it.expandedOrderItemsFailures - id)
        }
        viewModelScope.launch {
            try {
                // Uses the cached detail when present and fills the cache otherwise.
                val detail = detailCache[order.externalOrderId] ?: fetchDetail(platform, order.externalOrderId)
                detailCache[order.externalOrderId] = detail
                _state.update { it.copy(expandedOrderItems = it.expandedOrderItems + (id to detail.items.orEmpty())) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.update { it.copy(expandedOrderItemsFailures = it.expandedOrderItemsFailures + (id to e.message.orEmpty())) }
            } finally {
                _state.update { it.copy(expandingOrderIds = it.expandingOrderIds - id) }
            }
        }
    }

    /** Envia o pedido pro faturamento; um 409 traz o aviso de que o faturamento pede o checklist. */
    fun sendBilling(force: Boolean = false) {
        // onSuccess leaves the state as it is, because each outcome sets its own message or
        // warning inside the action.
        runOnSelectedOrder({ it }, "faturar o pedido", null) { platform, order ->
            val response = ordersApi.billOrder(platform, order.externalOrderId, BillOrderBody(if (force) true else null))
            // force sends true; otherwise the field is null rather than false.
            when {
                response.isSuccessful ->
                    showMessage(response.body()?.message?.trim()?.ifEmpty { null } ?: "Pedido enviado pra faturamento")
                // A 409 is not a failure. Its error body, or a default text when the body is blank
                // or unreadable, becomes invoicingRequiresChecklist, which confirmInvoicing or
                // dismissInvoicingWarning clears. Any other non-success status is thrown, so
                // runOnSelectedOrder records the label.
                response.code() == 409 -> _state.update {
                    it.copy(invoicingRequiresChecklist = runCatching { response.errorBody()?.string() }.getOrNull()
                        ?.takeIf { body -> body.isNotBlank() } ?: "O faturamento pede o checklist do pedido.")
                }
                else -> throw HttpException(response)
            }
        }
    }

    fun cancelOrder() {
        // Uses only the external id, with a fixed reason; the platform is not passed.
        runOnSelectedOrder({ it.copy(message = "Venda cancelada") }, "cancelar a venda", null) { _, order ->
            val response = ordersApi.cancelMlSale(order.externalOrderId, CancelMlSaleBody("OTHER_MY_RESPONSIBILITY"))
            // A non-success response becomes an HttpException, so runOnSelectedOrder stores the
            // action label.
            if (!response.isSuccessful) throw HttpException(response)
        }
    }

    /** A ação da folha "Mais ações": confirmar a entrega. */
    fun executeSheetAction() {
        // On success the message "Entrega confirmada" is shown; a non-success response throws, as
        // in cancelOrder.
        runOnSelectedOrder({ it.copy(message = "Entrega confirmada") }, "confirmar a entrega", null) { _, order ->
            val response = ordersApi.confirmDelivery(order.externalOrderId, EmptyPostBody())
            if (!response.isSuccessful) throw HttpException(response)
        }
    }

    /** O aviso de que o faturamento pede o checklist: confirmar abre o checklist do pedido. */
    fun confirmInvoicing() {
        // Clears the warning and opens the checklist. Billing is sent again only from
        // confirmChecklist, with force.
        _state.update { it.copy(invoicingRequiresChecklist = null, checklistOpen = true) }
    }

    fun dismissInvoicingWarning() {
        _state.update { it.copy(invoicingRequiresChecklist = null) }
    }

    /** Checklist concluído: fecha e envia o faturamento. */
    fun confirmChecklist() {
        // Closes the checklist first, then sends billing with force = true, so BillOrderBody
        // carries true.
        _state.update { it.copy(checklistOpen = false) }
        sendBilling(force = true)
    }

    fun closeChecklist() {
        _state.update { it.copy(checklistOpen = false) }
    }

    /**
     * A ficha (ou o checklist) pedida por [orders.OrderSheet]: abre o pedido pelo id externo, da
     * lista carregada ou de uma busca por ele.
     */
    fun openFromSheet(externalOrderId: String, checklist: Boolean) {
        viewModelScope.launch {
            // Waits for the stores and the first page (the screen loads them as it opens).
            kotlinx.coroutines.withTimeoutOrNull(15_000) { _state.first { it.platform != null && !it.isLoading } } ?: return@launch
            val platform = _state.value.platform ?: return@launch
            // Looks in the loaded list first, then searches page 1 using the external id as the
            // query and keeps only an exact id match.
            val order = _state.value.orders.firstOrNull { it.externalOrderId == externalOrderId }
                ?: runCatching {
                    ordersApi.getOrders(platform, 1, pageSize, externalOrderId, null, null).orders
                        .firstOrNull { it.externalOrderId == externalOrderId }
                }.getOrElse { e ->
                    if (e is CancellationException) throw e
                    // A failed search shows its message and stops; cancellation is rethrown
                    // instead.
                    showMessage(e.message ?: "Não foi possível buscar o pedido $externalOrderId.")
                    return@launch
                }
            if (order == null) {
                showMessage("Pedido $externalOrderId não encontrado.")
                return@launch
            }
            openOrder(order)
            // checklistOpen is set right after openOrder, without waiting for the detail to load.
            if (checklist) _state.update { it.copy(checklistOpen = true) }
        }
    }
}
