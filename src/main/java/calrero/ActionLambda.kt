/*
 * A single function object whose action depends on kind. kind is fixed by which constructor built
 * it: the first always gives 3 and the second always gives 1, while the third takes kind as given.
 * contextId carries the id the action works on, owner is the view model it calls, and store is a
 * Compose state or a label string. v1 must be the type that kind's branch casts to. Every branch
 * returns Unit except kind 3, which returns a new RetiradaViewModel.
 */
package calrero

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.preparo.ComandaDaFila
import app.albetro.feature.proposals.ProposalCreateBody
import app.albetro.ui.ComandaCard
import app.albetro.ui.QueueColumn
import app.albetro.ui.QueueColumnHeader
import app.albetro.ui.QueueColumns
import app.albetro.ui.QueueErrorItem
import app.albetro.ui.QueueState
import app.ui.queue.QueueViewModel
import app.albetro.ui.queueHeader
import kotlinx.coroutines.launch

class ActionLambda : (Any?) -> Any? {
    /**
     * 0 cancels a match, 1 fills a lazy list with queue columns, 2 sends a proposal and 3 builds a
     * RetiradaViewModel. Any other value handles a chat message with media.
     */
    val kind: Int
    val contextId: Long
    val owner: Any?
    val store: Any?

    constructor(contextId: Long, owner: RequisitionSelection?, store: String?) {
        kind = 3
        this.contextId = contextId
        this.owner = owner
        this.store = store
    }

    constructor(owner: QueueViewModel, store: MutableState<QueueState>, contextId: Long) {
        kind = 1
        this.owner = owner
        this.store = store
        this.contextId = contextId
    }

    constructor(owner: ViewModel, contextId: Long, store: MutableState<*>, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.contextId = contextId
        this.store = store
    }

    override fun invoke(v1: Any?): Any? = when (kind) {
        0 -> {
            val motivo = v1 as String
            val vm = owner as WmsCalreRoViewModel
            // The cancel runs in the view model's scope, so it outlives this call. The store is
            // set to null at once, before the request's result is known.
            vm.viewModelScope.launch { vm.cancel(contextId, motivo) }
            (store as MutableState<Any?>).value = null
            Unit
        }
        1 -> {
            val scope = v1 as LazyListScope
            val queueState = store as MutableState<QueueState>
            val queueVm = owner as QueueViewModel
            // The header is emitted first, so it sits above every column.
            scope.queueHeader(queueState.value, queueVm)
            // Columns follow the order of QueueColumns.statuses, and each column's comandas are
            // sorted by comandaOrder. An empty column is kept, except for "saiu", which is dropped
            // when it has no comandas.
            val comandas: List<ComandaDaFila> = queueState.value.comandas
            // uma coluna por status; "saiu" só aparece quando tem comandas
            val columns = QueueColumns.statuses.map { status ->
                QueueColumn(status, comandas.filter { it.status == status }.sortedWith(QueueColumns.comandaOrder))
            }.filterNot { it.status == "saiu" && it.comandas.isEmpty() }
            for (column in columns) {
                // Headers use "col-<status>" keys and cards use the comanda id, so items keep
                // their identity across recompositions. Lazy lists reject duplicate keys, so
                // comanda ids must be unique across all columns.
                scope.item(key = "col-${column.status}") { QueueColumnHeader(column) }
                scope.items(column.comandas, key = { it.id }) { comanda ->
                    ComandaCard(comanda, contextId, queueVm, queueState)
                }
            }
            // The error item is appended after all columns, only while the queue state holds an
            // error.
            if (queueState.value.error != null) {
                scope.item { QueueErrorItem(queueVm, queueState) }
            }
            Unit
        }
        2 -> {
            val enviar = v1 as ProposalCreateBody
            // The store is wrapped in a ValueSetterLambda and handed to send as its callback.
            val clearFeedback = ValueSetterLambda(store as MutableState<Any?>, 29)
            val vm2 = owner as ProposalsViewModel
            // Clearing the error before the launch removes a stale message before the request
            // starts.
            vm2.state.value = vm2.state.value.copy(error = null)
            vm2.viewModelScope.launch { vm2.send(contextId, enviar, clearFeedback) }
            Unit
        }
        // v1 is ignored. The label is taken from store only when owner is non-null, so with a null
        // owner orderLabel is null even if store is set.
        3 -> RetiradaViewModel(contextId = contextId, orderLabel = if (owner != null) store as String? else null)
        else -> {
            val message = v1 as ServerMessage
            // Only messages whose media path ChatUtils.mediaPath maps to non-null do anything.
            // Others just return Unit.
            val mediaPath = ChatUtils.mediaPath(message.mediaPath)
            if (mediaPath != null) {
                val chatVm = owner as ChatViewModel
                // A different conversation or media id resets the chat state to that media. The
                // same pair retries failed work instead. Either way the store is then set to true.
                if (chatVm.conversationId != contextId || chatVm.uiState.value.id != mediaPath) {
                    chatVm.conversationId = contextId
                    chatVm.uiState.value = ChatUiState(id = mediaPath)
                } else {
                    chatVm.retryFailed()
                }
                (store as MutableState<Any?>).value = true
            }
            Unit
        }
    }
}
