/*
 * Keeps the orders screen state in one MutableStateFlow and fills it through ApiClient: a paged
 * order list, a Kanban board loaded whole and then per column, the selected order's detail, and
 * operator and ERP actions. Each public method checks the current state, launches a coroutine in
 * viewModelScope and writes a new copy of the state when the request ends. Most loaders return at
 * once while no platform is set; initialize, through loadPlatforms, picks the first one.
 */
package app.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.orders.FichaDoPedido
import app.albetro.feature.orders.OrderListItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

internal class OrdersViewModel(app: Application) : AndroidViewModel(app) {
    private val preferences = app.getSharedPreferences("boom_orders", Context.MODE_PRIVATE)
    /**
     * External ids with a prefetch in flight, so fetchOrderDetailIfMissing sends only one request
     * per id; each id is removed in a finally block.
     */
    private val pendingOrderIds = linkedSetOf<String>()
    /**
     * Current list load; reloadOrders cancels it so a stale page cannot land after a fresh reload.
     */
    private var loadJob: Job? = null

    /**
     * Any stored mode other than "kanban" gives List. Stored field keys without a match in
     * FinanceiroViewModel.all are dropped, so a stored set where none match becomes empty rather
     * than the defaults. The column order is split on commas with blanks removed, so "a,,b" gives
     * [a, b].
     */
    val state = MutableStateFlow(
        OrdersUiState(
            modo = if (preferences.getString("boom_orders_view", "list") == "kanban") OrdersViewMode.Kanban else OrdersViewMode.List,
            selectedFields = preferences.getStringSet("boom_orders_fields", null)?.mapNotNull { key ->
                FinanceiroViewModel.all.firstOrNull { it.key == key }
            }?.toSet() ?: FinanceiroViewModel.defaultFields,
            kanbanOrder = preferences.getString("boom_orders_kanban_order", null)
                ?.split(",")?.filter { it.isNotBlank() }.orEmpty(),
        ),
    )
    val uiState: StateFlow<OrdersUiState> = state.asStateFlow()

    /**
     * On first use the platforms are still empty, so it only starts loadPlatforms, which starts
     * the order and Kanban loads once a platform is picked; later calls reload directly.
     */
    fun initialize() {
        if (state.value.platforms.isEmpty()) {
            viewModelScope.launch { loadPlatforms() }
            return
        }
        reloadOrders()
        if (state.value.modo == OrdersViewMode.Kanban) reloadKanban()
    }

    /**
     * Drops the old platform's Kanban data; the order list stays until reloadOrders replaces it.
     */
    fun selectPlatform(platform: String) {
        if (platform == state.value.platform) return
        state.value = state.value.copy(
            platform = platform,
            kanbanOrders = emptyMap(),
            kanbanCursors = emptyMap(),
            kanbanStages = emptyList(),
        )
        reloadOrders()
        if (state.value.modo == OrdersViewMode.Kanban) reloadKanban()
    }

    fun showMessage(mensagem: String) { state.value = state.value.copy(msgInfo = mensagem) }
    /**
     * Only acts while an order is selected: it shows the action panel again and hides editing.
     */
    fun clearError() { if (state.value.selectedOrder != null) state.value = state.value.copy(showActions = true, showEdit = false) }
    fun dismissDialog() { state.value = state.value.copy(dialog = null) }

    /**
     * Appends the next page. A failed page blocks further calls through loadMoreError until a
     * successful reloadOrders clears it. The page number comes from the snapshot taken before
     * launch, so with page 2 loaded it requests "3" and then stores 3.
     */
    fun loadNextPage() {
        val current = state.value
        val platform = current.platform ?: return
        if (current.loadingMore || current.isLoading || !current.hasMore || current.loadMoreError != null) return
        loadJob = viewModelScope.launch {
            state.value = state.value.copy(loadingMore = true, loadMoreError = null)
            try {
                val nextPage = current.page + 1
                val response = ApiClient.orders.listOrders(platform, nextPage.toString(), pageSize.toString())
                val page = response.body()
                state.value = if (response.isSuccessful && page != null) {
                    state.value.copy(
                        orders = state.value.orders + page.items,
                        page = nextPage,
                        hasMore = page.hasMore,
                        loadingMore = false,
                    )
                } else {
                    // Non-success or empty body: the HttpException only builds the message, and
                    // the loaded orders stay.
                    state.value.copy(
                        loadMoreError = PorQueFalhou.descrever(HttpException(response), "os pedidos"),
                        loadingMore = false,
                    )
                }
            } catch (exception: CancellationException) {
                // Cancellation comes from reloadOrders; without resetting loadingMore first, the
                // guard above would block every later page.
                state.value = state.value.copy(loadingMore = false)
                throw exception
            } catch (exception: Throwable) {
                state.value = state.value.copy(loadingMore = false, loadMoreError = PorQueFalhou.descrever(exception, "os pedidos"))
            }
        }
    }

    /**
     * Replaces the list with page 1; on failure the old orders remain and only orderError is set.
     * The finally block clears isLoading only while the coroutine is still active, since a
     * cancelled run was replaced by a newer reload that owns the flag.
     */
    fun reloadOrders() {
        val platform = state.value.platform ?: return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            state.value = state.value.copy(isLoading = true, orderError = null)
            try {
                val response = ApiClient.orders.listOrders(platform, "1", pageSize.toString())
                val page = response.body()
                state.value = if (response.isSuccessful && page != null) {
                    state.value.copy(
                        orders = page.items,
                        page = 1,
                        hasMore = page.hasMore,
                        loadMoreError = null,
                    )
                } else {
                    state.value.copy(orderError = PorQueFalhou.descrever(HttpException(response), "os pedidos"))
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                state.value = state.value.copy(orderError = PorQueFalhou.descrever(exception, "os pedidos"))
            } finally { if (isActive) state.value = state.value.copy(isLoading = false) }
        }
    }

    /**
     * Replaces the whole board at once and clears the per-column loading marks and errors; a
     * failure only sets msgInfo and leaves the board as it was.
     */
    fun reloadKanban() {
        val platform = state.value.platform ?: return
        viewModelScope.launch {
            try {
                val response = ApiClient.kanban.getKanban(platform)
                val board = response.body()
                if (response.isSuccessful && board != null) {
                    state.value = state.value.copy(
                        kanbanStages = board.stages,
                        kanbanOrders = board.ordersByStage,
                        kanbanCursors = board.cursors,
                        stageHasMore = board.hasMore,
                        stagesLoadingMore = emptySet(),
                        stageErrors = emptyMap(),
                    )
                } else {
                    showMessage(PorQueFalhou.descrever(HttpException(response), "o quadro Kanban"))
                }
            } catch (exception: CancellationException) { throw exception } catch (exception: Throwable) {
                showMessage(PorQueFalhou.descrever(exception, "o quadro Kanban"))
            }
        }
    }

    /**
     * Loads one column's next page. A stage with no stageHasMore entry counts as exhausted, and a
     * recorded error blocks the call, which is why KanbanStageAction type 0 removes the error
     * before retrying.
     */
    fun loadMoreStage(stage: String) {
        val value = state.value
        val platform = value.platform ?: return
        if (value.stageHasMore[stage] != true) return
        val loading = value.stagesLoadingMore
        if (loading.contains(stage)) return
        if (value.stageErrors.containsKey(stage)) return
        // The column is marked before the coroutine starts, so a second tap returns at the check
        // above instead of requesting the same page twice.
        state.value = value.copy(stagesLoadingMore = loading + stage)
        viewModelScope.launch {
            try {
                val response = ApiClient.kanban.getStage(platform, stage, state.value.kanbanCursors[stage])
                val page = response.body()
                if (response.isSuccessful && page != null) {
                    // Appends to the column's items (an unknown column starts empty) and keeps the
                    // page's cursor and hasMore for the next call.
                    state.value = state.value.copy(
                        kanbanOrders = state.value.kanbanOrders + (stage to (state.value.kanbanOrders[stage].orEmpty() + page.items)),
                        kanbanCursors = state.value.kanbanCursors + (stage to page.nextCursor),
                        stageHasMore = state.value.stageHasMore + (stage to page.hasMore),
                    )
                } else {
                    state.value = state.value.copy(
                        stageErrors = state.value.stageErrors + (stage to PorQueFalhou.descrever(HttpException(response), "a coluna")),
                    )
                }
            } catch (exception: CancellationException) { throw exception } catch (exception: Throwable) {
                state.value = state.value.copy(stageErrors = state.value.stageErrors + (stage to PorQueFalhou.descrever(exception, "a coluna")))
            } finally {
                // Runs on success, failure and cancellation, so the loading mark is always
                // removed.
                state.value = state.value.copy(stagesLoadingMore = state.value.stagesLoadingMore - stage)
            }
        }
    }

    /**
     * Moves a column one place and persists the order. With [a, b, c], moving b backwards gives
     * target 0 and [b, a, c]; moving a backwards gives -1 and nothing changes, as with an unknown
     * stage.
     */
    fun moveStage(stage: String, backwards: Boolean) {
        val stages = state.value.orderedStages().toMutableList()
        val indexOf = stages.indexOf(stage)
        if (indexOf < 0) return
        val target = if (backwards) indexOf - 1 else indexOf + 1
        if (target >= 0 && target < stages.size) {
            stages.removeAt(indexOf)
            stages.add(target, stage)
            state.value = state.value.copy(kanbanOrder = stages)
            // Saved comma-joined, the same form the constructor splits back.
            preferences.edit().putString("boom_orders_kanban_order", stages.joinToString(",")).apply()
        }
    }

    /**
     * Silent prefetch into orderDetailsCache: blank, cached or pending ids are skipped, failures
     * are ignored, and a failed id can be fetched again by a later call.
     */
    fun fetchOrderDetailIfMissing(order: OrderListItem) {
        val externalOrderId = order.externalOrderId
        val platform = state.value.platform ?: return
        if (externalOrderId.isBlank() || orderDetailsCache.containsKey(externalOrderId)) return
        if (!pendingOrderIds.add(externalOrderId)) return
        viewModelScope.launch {
            try {
                val detail = fetchOrderDetail(platform, externalOrderId, null)
                orderDetailsCache[externalOrderId] = detail
            } catch (exception: CancellationException) { throw exception } catch (exception: Throwable) {
            } finally { pendingOrderIds.remove(externalOrderId) }
        }
    }

    /**
     * Shows a cached detail immediately; otherwise it sets loadingDetail and fetches the detail
     * with the order's storeId, caching the result.
     */
    fun showOrderDetail(order: OrderListItem) {
        val platform = state.value.platform ?: return
        val key = order.externalOrderId
        val cached = orderDetailsCache[key]
        state.value = state.value.copy(
            selectedOrder = order,
            orderDetail = cached?.detalhe,
            orderFormat = cached?.formato,
            loadingDetail = cached == null,
            detailError = null,
            showActions = false,
            showEdit = false,
        )
        if (cached != null) return
        viewModelScope.launch {
            try {
                val detail = fetchOrderDetail(platform, key, order.storeId)
                orderDetailsCache[key] = detail
                // Applied only if this order is still selected, so a slow response cannot
                // overwrite an order opened later; the result is cached either way.
                if (state.value.selectedOrder?.externalOrderId == key) state.value = state.value.copy(
                    orderDetail = detail.detalhe,
                    orderFormat = detail.formato,
                    loadingDetail = false,
                )
            } catch (exception: CancellationException) { throw exception } catch (exception: Throwable) {
                if (state.value.selectedOrder?.externalOrderId == key) state.value = state.value.copy(detailError = PorQueFalhou.descrever(exception, "o pedido"), loadingDetail = false)
            }
        }
    }

    /**
     * Refetches the selected order's detail, ignoring the cache, and overwrites the entry; on
     * failure only detailError changes, leaving the shown detail and loadingDetail as they were.
     */
    fun resendSelectedOrder() {
        val order = state.value.selectedOrder ?: return
        val platform = state.value.platform ?: return
        viewModelScope.launch {
            try {
                val detail = fetchOrderDetail(platform, order.externalOrderId, order.storeId)
                orderDetailsCache[order.externalOrderId] = detail
                if (state.value.selectedOrder?.externalOrderId == order.externalOrderId) state.value = state.value.copy(
                    orderDetail = detail.detalhe,
                    orderFormat = detail.formato,
                    loadingDetail = false,
                    detailError = null,
                )
            } catch (exception: CancellationException) { throw exception } catch (exception: Throwable) {
                if (state.value.selectedOrder?.externalOrderId == order.externalOrderId) state.value = state.value.copy(detailError = PorQueFalhou.descrever(exception, "o pedido"))
            }
        }
    }

    /**
     * Runs action(platform, externalOrderId) for the selected order and puts the outcome in
     * msgInfo. On success the text comes from onSuccess with the body, and on HTTP 409 from
     * onConflict with the error body text when onConflict is given. Otherwise it comes from
     * PorQueFalhou with label, so a 409 with onConflict null gets the generic text.
     */
    fun runErpAction(
        onSuccess: (Any?) -> String,
        label: String,
        onConflict: ((String?) -> String)?,
        action: suspend (String, String) -> Response<*>,
    ) {
        val order = state.value.selectedOrder ?: return
        val platform = state.value.platform ?: return
        viewModelScope.launch {
            val result = runCatching { action(platform, order.externalOrderId) }
            val failure = result.exceptionOrNull()
            // runCatching also catches cancellation; rethrowing it lets the coroutine stop instead
            // of reporting a failure.
            if (failure is CancellationException) throw failure
            if (failure != null) {
                state.value = state.value.copy(msgInfo = PorQueFalhou.descrever(failure, label))
                return@launch
            }
            val response = result.getOrThrow()
            val succeeded = response.isSuccessful
            val message = if (succeeded) {
                onSuccess(response.body())
            } else if (response.code() == 409 && onConflict != null) {
                onConflict(runCatching { response.errorBody()?.string() }.getOrNull())
            } else PorQueFalhou.descrever(HttpException(response), label)
            state.value = state.value.copy(msgInfo = message)
            // Refreshes the detail from the server after a success.
            if (succeeded) resendSelectedOrder()
        }
    }

    /**
     * Keyed by external order id; entries are added or replaced, never removed.
     */
    private val orderDetailsCache = mutableMapOf<String, FichaDoPedido>()
    private val pageSize = 50
    private val prefetchCount = 20

    /**
     * Requests the "prepare" operation for an order. ordersInAction, keyed by order.id, blocks a
     * second request while one runs; success reloads the board, and failure stores the message in
     * orderActionErrors.
     */
    fun startOrderAction(order: OrderListItem) {
        if (state.value.ordersInAction.contains(order.id)) return
        val platform = state.value.platform ?: return
        state.value = state.value.copy(
            ordersInAction = state.value.ordersInAction + order.id,
            orderActionErrors = state.value.orderActionErrors - order.id,
        )
        viewModelScope.launch {
            // For externalOrderId "123" this gives orderId "nuvemshop-123" and idempotencyKey
            // "app-123-prepare", the same key on every attempt for that order.
            val body = CreateOrderActionRequest(orderId = "nuvemshop-${order.externalOrderId}", operation = "prepare", restrictToStore = order.storeId, reason = null, idempotencyKey = "app-${order.externalOrderId}-prepare")
            val error = try {
                val response = ApiClient.kanban.createAction(platform, body)
                if (response.isSuccessful) null else PorQueFalhou.descrever(HttpException(response), "a ação do operador")
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                PorQueFalhou.descrever(exception, "a ação do operador")
            }
            state.value = state.value.copy(
                ordersInAction = state.value.ordersInAction - order.id,
                orderActionErrors = if (error == null) state.value.orderActionErrors else state.value.orderActionErrors + (order.id to error),
            )
            if (error == null) reloadKanban()
        }
    }

    /**
     * Platforms are the distinct providers of the listed stores. A platform that is already set is
     * kept; otherwise "nuvemshop" is preferred, then the first provider, so [x, nuvemshop, x]
     * gives [x, nuvemshop] and selects nuvemshop.
     */
    private suspend fun loadPlatforms() {
        state.value = state.value.copy(loadingPlataformas = true)
        try {
            val response = ApiClient.email.listStores()
            // A non-success response has no body, which gives an empty list without an error, so
            // the next initialize tries again.
            val platforms = response.body()?.stores.orEmpty().map { it.provider }.distinct()
            val selected = state.value.platform ?: platforms.firstOrNull { it == "nuvemshop" } ?: platforms.firstOrNull()
            state.value = state.value.copy(platforms = platforms, platform = selected, loadingPlataformas = false)
            if (selected != null) { reloadOrders(); if (state.value.modo == OrdersViewMode.Kanban) reloadKanban() }
        } catch (exception: CancellationException) { throw exception } catch (exception: Throwable) {
            state.value = state.value.copy(plataformaError = "A lista de plataformas não respondeu. Atualize para tentar novamente.", loadingPlataformas = false)
        }
    }

    /**
     * A record without detalhe is thrown as a failure, so callers report an error and the cache
     * never holds an entry lacking it.
     */
    private suspend fun fetchOrderDetail(platform: String, externalOrderId: String, storeId: String?): FichaDoPedido {
        val pedido = ApiClient.orders.getFicha(externalOrderId, platform, storeId)
        if (pedido.detalhe == null) throw IllegalStateException("O servidor não conseguiu ler o pedido.")
        return pedido
    }
}
