/*
 * Loads a conversation's messages into the view model's state flow and merges them with local
 * messages that are not yet confirmed. If the request fails, it sends any pending opening record,
 * stores the explained error and keeps the messages already shown. If it succeeds, it may close
 * and send this conversation's pending opening record. It then builds an unread divider from the
 * response anchor, first loading history when the first unread message is not on the page.
 * isLoading is set at the start and cleared on both exit paths.
 */
package app.chat.media

import android.os.SystemClock
import app.albetro.chat.OpeningBeaconSender
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import history.HistoryQuery
import kotlinx.coroutines.CoroutineScope
import leadforms.ui.logUniqueMessages
import messages.MessageListUtils

internal suspend fun LoadMessagesJob(scope: CoroutineScope, owner: ChatViewModel) {
    owner.stateHolder.value = owner.stateHolder.value.copy(isLoading = true)
    val memo = try {
        ApiClient.chat.getMessages(conversaId = owner.conversationId)
    } catch (causa: Throwable) {
        val explicada = PorQueFalhou.descrever(causa, "carregar as mensagens")
        OpeningBeaconSender.sendPendingOpening(owner.conversationId)
        // Falha não apaga as mensagens já carregadas.
        val atual = owner.stateHolder.value
        owner.stateHolder.value =
            atual.copy(isLoading = false, loaded = true, error = if (atual.messages.isNotEmpty()) explicada else atual.error, loadError = explicada)
        return
    }
    logUniqueMessages(memo.messages)
    val anchor = memo.anchor
    val stateFlow = owner.stateHolder
    // Preserva mensagens ainda não confirmadas pelo servidor (ids negativos).
    val unconfirmedMessages = stateFlow.value.messages.filter { it.id < 0L }
    val merged = MessageListUtils.sortAndDeduplicate(unconfirmedMessages + memo.messages)
    // Prefers hasMoreOlder, then falls back to hasMore, then false.
    val hasMoreOlder = memo.hasMoreOlder ?: memo.hasMore ?: false
    val initialOpenAtId = anchor?.openAtMessageId ?: 0L
    stateFlow.value = stateFlow.value.copy(
        messages = merged,
        hasMoreOlder = hasMoreOlder,
        loadError = null,
        openAtMessageId = initialOpenAtId,
    )
    val idConversa = owner.conversationId
    val vazioNoCarregamento = stateFlow.value.messages.isEmpty()
    val pend = OpeningBeaconSender.pending
    // Matches only a pending record for this conversation that has not ended yet.
    val proprioApp = pend?.takeIf { it.sessionId == idConversa && it.endedAt == null }
    if (proprioApp != null) {
        val agora = SystemClock.elapsedRealtime()
        // endedAt holds the time elapsed since opening, not a clock reading.
        proprioApp.endedAt = agora - proprioApp.openedAbsoluteMillis
        // Envia já se a conversa veio vazia ou se a abertura já foi marcada.
        if (vazioNoCarregamento || proprioApp.mountedAt != null) {
            OpeningBeaconSender.sendPendingOpening(idConversa)
        }
    }
    // Divisor de não lidas a partir da âncora desta carga.
    val anchorForDivider = memo.anchor
    val firstUnreadId = anchorForDivider?.firstUnreadMessageId?.takeIf { it > 0L }
    // A divider needs a positive id and unreadCount above zero. For example, id 57 with 3 unread
    // gives UnreadDivider(57, 3).
    val jump = if (anchorForDivider != null && firstUnreadId != null && anchorForDivider.unreadCount > 0) {
        UnreadDivider(firstUnreadId, anchorForDivider.unreadCount)
    } else {
        null
    }
    var alvo = jump
    val alvoId = alvo?.firstUnreadId
    // A primeira não lida está fora da página carregada: busca o histórico até ela.
    if (alvoId != null && stateFlow.value.messages.none { it.id == alvoId }) {
        val cuidadosas = owner.loadHistoryUntil(HistoryQuery(28, alvoId))
        // Any result other than ACHOU drops the divider, so the view does not jump to a message
        // that is absent.
        if (cuidadosas != LoadResult.ACHOU) {
            alvo = null
        }
        if (cuidadosas == LoadResult.FALHOU) {
            owner.historyError?.let { causa ->
                stateFlow.value = stateFlow.value.copy(
                    error = PorQueFalhou.descrever(causa, "carregar as mensagens anteriores"),
                )
            }
        }
    }
    stateFlow.value = stateFlow.value.copy(isLoading = false, loaded = true, jump = alvo)
}
