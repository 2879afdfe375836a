/*
 * Implements one zero-argument callback shared by many screens: the integer branch picks the
 * action to run, and owner and arg hold the objects that action captured, each cast to the types
 * that branch expects. Most branches copy one field into a view model's observable state,
 * sometimes followed by a reload, or forward arg to a callback stored in owner. Branch 12 finishes
 * a menu drag by moving the dragged item to the target's position. Branch 13 starts a resolve only
 * when none is running. Branch 23 runs a blocking server-sent-events read loop that reconnects
 * with backoff. If owner or arg has a type other than the one its branch expects, the cast fails.
 */
package app.albetro.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.ui.ActionItem
import app.albetro.chat.ChatItem
import app.albetro.chat.ChatViewModel
import app.albetro.config.ApiDefaults
import app.albetro.feature.marketing.CampaignIntel
import app.albetro.feature.marketing.ContaDeWhatsApp
import app.albetro.feature.marketing.LojaDoTenant
import app.albetro.feature.orders.EcommerceStore
import app.albetro.feature.orders.OrderListItem
import app.albetro.feature.pipeline.Pipeline
import app.albetro.feature.team.OrgMember
import app.albetro.feature.fenvalin.FenvaLinPreset
import app.albetro.promo.LinkOpener
import app.albetro.realtime.StreamClient
import app.albetro.resolve.ResolveViewModel
import app.albetro.resolve.resolve
import app.kiosk.MarcacaoItem
import app.kiosk.PontoViewModel
import app.menu.DragState
import app.menu.MenuEditor
import app.menu.MenuEntry
import app.menu.MenuItem
import app.ui.ChecklistViewModel
import app.ui.CopyAction
import app.ui.FieldItem
import app.ui.OrderDateFilter
import app.ui.OrderStatusFilter
import app.ui.OrdersScreenState
import app.ui.OrdersViewModel
import app.ui.animateTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response

/**
 * Handlers of several screens in one class; [branch] selects the handler, [owner] and [arg] are what it captured.
 */
class ActionLambda(
    val owner: Any?,
    val branch: Int,
    val arg: Any?
) : () -> Unit {
    /**
     * Runs the handler chosen by branch and returns Unit. Everything runs on the calling thread
     * except the coroutines that branches 13 and 20 launch.
     */
    override fun invoke() {
        when (branch) {
            0 -> {
                val text = (arg as TextHolder).text
                (owner as (String) -> Unit).invoke(text)
                return Unit
            }
            // Branches 1, 2, 8 and 9 only copy one field into the current state value, and no
            // reload follows.
            1 -> {
                val viewModel = owner as TodosViewModel
                val filter = arg as TodoFilter
                val state = viewModel.mutableState
                state.value = state.value.copy(filter = filter)
                return Unit
            }
            2 -> {
                val accountId = (arg as ContaDeWhatsApp).accountId
                val state = (owner as MarketingViewModelCoupons).uiState
                state.value = state.value.copy(accountId = accountId)
                return Unit
            }
            3 -> {
                // Copies a fixed UTM query template to the clipboard with its double-brace
                // placeholders left unfilled, then sets the flag in arg to true so the screen can
                // show that the text was copied.
                val text = AnnotatedString("utm_source=meta&utm_medium=paid&utm_campaign={{campaign.name}}&utm_content={{ad.name}}&utm_term={{adset.name}}&utm_id={{ad.id}}")
                (owner as ClipboardManager).setText(text)
                val copied = true
                (arg as MutableState<Boolean>).value = copied
                return Unit
            }
            4 -> {
                (owner as (SelectableItem) -> Unit).invoke(arg as SelectableItem)
                return Unit
            }
            5 -> {
                (owner as (CampaignIntel) -> Unit).invoke(arg as CampaignIntel)
                return Unit
            }
            6 -> {
                val viewModel = owner as ListViewModel
                val state = viewModel.uiState
                val current = state.value.query
                val query = arg as String
                // Only a query that differs from the current one is stored and triggers loadPage,
                // so submitting the same text again does not fetch again.
                if (query != current) {
                    state.value = state.value.copy(query = query)
                    viewModel.loadPage()
                }
                return Unit
            }
            7 -> {
                val holder = owner as BankResultHolder
                val mode = arg as ResultMode
                val state = holder.uiState
                // Uses the same guard as branch 6: reload runs only when the mode actually
                // changes.
                if (mode != state.value.mode) {
                    state.value = state.value.copy(mode = mode)
                    holder.reload()
                }
                return Unit
            }
            8 -> {
                val id = (arg as LojaDoTenant).id
                val state = (owner as GalleryViewModel).uiState
                state.value = state.value.copy(id = id)
                return Unit
            }
            9 -> {
                val viewModel = owner as FormViewModel
                val input = arg as String
                val state = viewModel.uiState
                state.value = state.value.copy(input = input)
                return Unit
            }
            10 -> {
                val name = (owner as FenvaLinPreset).name
                (arg as MutableState<String?>).value = name
                return Unit
            }
            11 -> {
                (owner as (MenuEntry) -> Unit).invoke(arg as MenuEntry)
                return Unit
            }
            12 -> {
                val dragState = owner as DragState
                val draggedKey = dragState.draggingKey()
                val targetState = dragState.targetKeyState
                val targetKey = targetState.value as String?
                if (draggedKey != null && targetKey != null && targetKey != draggedKey) {
                    val editor = arg as MenuEditor
                    if (draggedKey != targetKey) {
                        val items = editor.items.value as List<MenuItem>
                        val iterator = items.iterator()
                        var index = 0
                        var fromIndex = 0
                        var toIndex = -1
                        // Finds the index of the dragged key in the snapshot list, leaving -1 when
                        // no item has it.
                        while (true) {
                            val hasNext = iterator.hasNext()
                            toIndex = -1
                            if (!hasNext) {
                                fromIndex = -1
                                break
                            }
                            if (iterator.next().key == draggedKey) {
                                break
                            }
                            fromIndex++
                        }
                        // Finds the target key's index in the same snapshot, so both indexes refer
                        // to one list.
                        for (item in items) {
                            if (item.key == targetKey) {
                                toIndex = index
                                break
                            }
                            index++
                        }
                        if (fromIndex >= 0 && toIndex >= 0 && fromIndex != toIndex) {
                            val list = ArrayList<MenuItem>(items)
                            // Removing first shifts the later items left, so the dragged item ends
                            // at the target's original index. With a,b,c,d, dragging a onto c
                            // gives b,c,a,d, and dragging d onto b gives a,d,b,c.
                            list.add(toIndex, list.removeAt(fromIndex))
                            // A new list is passed to setItems instead of mutating the list read
                            // from editor.items.
                            editor.setItems(list)
                        }
                    }
                }
                // The drag state is cleared on every path, whether or not a move happened, so the
                // next drag starts with no dragged or target key.
                dragState.draggingKeyState.value = null
                targetState.value = null
                return Unit
            }
            13 -> {
                val viewModel = arg as ResolveViewModel
                val onResolved = owner as (Any?) -> Unit
                val state = viewModel.uiState
                // While a resolve is in progress, further calls do nothing. isResolving is set and
                // the previous error cleared before the coroutine starts.
                if (!state.value.isResolving) {
                    state.value = state.value.copy(isResolving = true, error = null)
                    viewModel.viewModelScope.launch { resolve(viewModel, onResolved) }
                }
                return Unit
            }
            14 -> {
                val viewModel = owner as ChecklistViewModel
                while (true) {
                    val flow = viewModel.stateFlow
                    val current = flow.value
                    val entries = current.entriesByKey
                    // Retries the copy until compareAndSet succeeds against an unchanged snapshot,
                    // so a concurrent update to the map is not overwritten. Removing a key that is
                    // absent leaves the entries unchanged.
                    if (flow.compareAndSet(current, current.copy(entriesByKey = entries - (arg as String)))) {
                        return Unit
                    }
                }
            }
            15 -> {
                val item = arg as OrderListItem
                var orderNumber = item.orderNumber
                // A null or blank orderNumber falls back to externalOrderId, so "  " becomes the
                // external id. The copied value can still be null when both are missing.
                if (orderNumber != null) {
                    if (orderNumber.isBlank()) {
                        orderNumber = null
                    }
                    if (orderNumber == null) {
                        orderNumber = item.externalOrderId
                    }
                } else {
                    orderNumber = item.externalOrderId
                }
                val copyAction = CopyAction("número", orderNumber)
                (owner as (CopyAction) -> Unit).invoke(copyAction)
                return Unit
            }
            16 -> {
                val platform = (arg as EcommerceStore).platform
                (owner as OrdersViewModel).selectPlatform(platform)
                return Unit
            }
            17 -> {
                val viewModel = owner as OrdersViewModel
                val filter = arg as OrderStatusFilter
                val state = viewModel.state
                // The filter is stored and reloadOrders is called every time, even when the same
                // filter is picked again, unlike the change checks in branches 6 and 7. Branch 18
                // does the same for the date filter.
                state.value = state.value.copy(statusFilter = filter)
                viewModel.reloadOrders()
                return Unit
            }
            18 -> {
                val viewModel = owner as OrdersViewModel
                val filter = arg as OrderDateFilter
                val state = viewModel.state
                state.value = state.value.copy(dateFilter = filter)
                viewModel.reloadOrders()
                return Unit
            }
            19 -> {
                val item = (owner as OrdersScreenState).selectedOrder
                val externalOrderId = if (item != null) item.externalOrderId else null
                // Opens the sales detail page only when an order is selected and it has an
                // external id; otherwise nothing happens.
                if (externalOrderId != null) {
                    val url = "https://www.mercadolivre.com.br/vendas/" + externalOrderId + "/detalhe"
                    LinkOpener.open(arg as Context, url)
                }
                return Unit
            }
            20 -> {
                val scope = owner as CoroutineScope
                val state = arg as C0.h0_2
                // Starts animateTo toward 0.0f in the captured scope and returns at once without
                // waiting for it.
                scope.launch { animateTo(0.0f, state) }
                return Unit
            }
            21 -> {
                (owner as OrdersViewModel).startOrderAction(arg as OrderListItem)
                return Unit
            }
            22 -> {
                val viewModel = owner as OrdersViewModel
                val field = arg as FieldItem
                val state = viewModel.state
                val visible = state.value.visibleFields
                val linkedHashSet: LinkedHashSet<FieldItem>
                // Toggles the field. A visible field yields a copy without it; otherwise the copy
                // gets the field appended last, while LinkedHashSet keeps the order of the earlier
                // fields.
                if (visible.contains(field)) {
                    linkedHashSet = LinkedHashSet<FieldItem>(visible).apply {
                        remove(field)
                    }
                } else {
                    linkedHashSet = LinkedHashSet<FieldItem>(visible).apply {
                        add(field)
                    }
                }
                state.value = state.value.copy(visibleFields = linkedHashSet)
                // Persists only the field keys as a string set, so the selection can be restored
                // later.
                viewModel.prefs.edit().putStringSet("boom_orders_fields", linkedHashSet.map(FieldItem::key).toSet()).apply()
                return Unit
            }
            23 -> {
                val stream = owner as StreamClient
                val channels = arg as String
                // Blocks the calling thread for as long as running is true. Each pass opens the
                // stream, reads it until it ends or fails, then waits before reconnecting.
                while (stream.running.get()) {
                    val url = ApiDefaults.baseUrl + "/api/realtime/stream?channels=" + channels
                    val request = Request.Builder()
                    request.url(url)
                    request.header("Accept", "text/event-stream")
                    request.header("Cache-Control", "no-cache")
                    val lastEventId = stream.lastEventId
                    // Sends the id of the last completed event so the server can resume the stream
                    // after it.
                    if (lastEventId != null) {
                        request.header("Last-Event-ID", lastEventId)
                    }
                    var response: Response? = null
                    var connected = 0
                    try {
                        // execute blocks until the response arrives. Any exception from connecting
                        // or reading is caught below and counts as a failed attempt.
                        val opened = stream.httpClient.value.newCall(request.build()).execute()
                        response = opened
                        if (opened.isSuccessful) {
                            val source = opened.body?.source()
                            if (source != null) {
                                var builder = StringBuilder()
                                reading@ while (true) {
                                    // Id of the event being read, stored once a blank line ends the event.
                                    var eventId: String? = null
                                    while (true) {
                                        if (!stream.running.get() || source.exhausted()) {
                                            break@reading
                                        }
                                        // A null line means the body has ended.
                                        val line = source.readUtf8Line() ?: break@reading
                                        // A blank line ends one event: its id, if any, becomes
                                        // lastEventId and its collected data is dispatched. The
                                        // next event then starts with a fresh id and buffer.
                                        if (line.length == 0) {
                                            if (eventId != null) {
                                                stream.lastEventId = eventId
                                            }
                                            if (builder.length > 0) {
                                                stream.dispatch(builder.toString())
                                            }
                                            builder = StringBuilder()
                                            break
                                        }
                                        // Lines starting with a colon are comments and are
                                        // skipped. Of the other fields, only id and data are used.
                                        if (!line.startsWith(":")) {
                                            if (line.startsWith("id:")) {
                                                eventId = line.removePrefix("id:").trim().toString()
                                                continue
                                            }
                                            if (line.startsWith("data:")) {
                                                // Several data lines of one event are joined with
                                                // newlines, so "data: a" followed by "data: b"
                                                // dispatches a and b separated by a newline.
                                                if (builder.length > 0) {
                                                    builder.append('\n')
                                                }
                                                builder.append(line.removePrefix("data:").trimStart().toString())
                                            }
                                        }
                                    }
                                }
                                // The attempt counts as connected only after a successful response
                                // body was read until it ended or the client stopped. An error
                                // status or a missing body leaves connected at 0.
                                connected = 1
                            }
                        }
                    } catch (e: Throwable) {
                        connected = 0
                    }
                    // Closing is wrapped so that a failure while closing cannot end the loop.
                    runCatching { response?.close() }
                    if (!stream.running.get()) {
                        break
                    }
                    // Exponential backoff capped at 30 seconds, restarted after a stream that was read to its end.
                    if (connected != 0) {
                        stream.retryCount = 0
                    }
                    // For example, retryCount 0 waits 1000 ms, 2 waits 4000 ms, and 4 or more
                    // waits 16000 ms. After a stream that was read to its end, the count was just
                    // reset, so the next wait is 1000 ms.
                    val delayMs: Long = Math.min(30000L, (1L shl Math.min(stream.retryCount, 4)) * 1000L)
                    stream.retryCount++
                    try {
                        Thread.sleep(delayMs)
                    } catch (e: InterruptedException) {
                        // An interrupt during the wait ends the loop.
                        break
                    }
                }
                return Unit
            }
            24 -> {
                val draft = arg as MutableState<String>
                // Blank drafts are ignored. The trimmed text is sent, and the draft is cleared
                // only after sendMessage has been called.
                if (!draft.value.isBlank()) {
                    val text = draft.value.trim().toString()
                    (owner as ChatViewModel).sendMessage(text)
                    draft.value = ""
                }
                return Unit
            }
            25 -> {
                (owner as (ChatItem) -> Unit).invoke(arg as ChatItem)
                return Unit
            }
            26 -> {
                val member = arg as OrgMember
                val userId = member.userId
                val displayName = member.resolvedDisplayName
                (owner as (Any?, Any?) -> Unit).invoke(userId, displayName)
                return Unit
            }
            27 -> {
                val id = (arg as Pipeline).id
                (owner as (Long?) -> Unit).invoke(id)
                return Unit
            }
            28 -> {
                val id = (owner as OrgMember).id
                (arg as MutableState<Long?>).value = id
                return Unit
            }
            else -> {
                // Every branch value outside 0 to 28 lands here, so owner must then be a
                // PontoViewModel and arg a MarcacaoItem.
                val item = arg as MarcacaoItem
                val action = ActionItem(26, item)
                (owner as PontoViewModel).perform(action)
                return Unit
            }
        }
    }

    /**
     * Builds a branch 13 handler, storing the callback as owner and the view model as arg, which
     * matches how that branch reads them.
     */
    constructor(viewModel: ResolveViewModel, onResolved: (Any?) -> Unit) : this(onResolved, 13, viewModel)
}
