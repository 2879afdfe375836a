/*
 * Keeps one chat screen's state in a single state flow, replacing it with a copy on every change,
 * and exposes boolean events through a buffered shared flow. Paging older history uses the oldest
 * server message, by parsed timestamp then id, as the anchor for the API request and merges each
 * page through sort-and-deduplicate. The companion's search loop pages under a mutex until a
 * predicate matches, history ends, a load fails or five loads have run. Sync fetches the newest
 * fifty messages, drops pending sends the server now reports, and swaps local negative-id
 * placeholders for their server copies.
 */
package app.chat.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.chat.MensagemDaPrevia as PreviewMessage
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.MessagesResponse
import app.albetro.feature.chat.SendMessageRequest
import app.albetro.feature.chat.ServerMessage
import app.realtime.NotificationSocket as NotificationHub
import app.chat.logging.logUniqueMessages
import messages.MessageListUtils
import java.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChatViewModel : ViewModel() {
    /**
     * Starts with an empty message list; every update below replaces the whole value, so
     * collectors of stateFlow see each change as one emission.
     */
    val stateHolder =
        MutableStateFlow(
            ChatUiState(emptyList(), false, false, false, false, true, null, null, null, null, null, null, 0L, null, null),
        )
    val stateFlow = stateHolder.asStateFlow()

    /**
     * The extra buffer lets up to eight events queue for slow collectors before emit has to
     * suspend.
     */
    val eventChannel = MutableSharedFlow<Boolean>(extraBufferCapacity = 8)
    val events = eventChannel.asSharedFlow()

    /**
     * Keyed by client message id; retryMessage reads entries and syncMessages removes those the
     * server has confirmed.
     */
    val pendingSends = mutableMapOf<String, SendMessageRequest>()
    var conversationId: Int = 0
    var lastMessageId = -1L
    var historyJob: Job? = null
    var sendJob: Job? = null
    var historyError: Throwable? = null
    var pollJob: Job? = null
    var pollIntervalMillis: Long = 0L
    var lastSyncMillis: Long = 0L
    var hasFetched = false
    var highlightCounter = 0
    /**
     * Held only by loadHistoryUntil, so direct loadOlderMessages calls are not serialized by it.
     */
    val historyMutex = Mutex()
    var lastError: String? = null

    override fun onCleared() {
        // Clears the hub only while it still points at this conversation, leaving a value set for
        // another chat untouched.
        if (NotificationHub.viewingChatId == conversationId.toLong()) {
            NotificationHub.setViewingChatId(null)
        }
    }

    fun updateInputText(texto: String) {
        stateHolder.value = stateHolder.value.copy(error = texto)
    }

    fun showSendCancelled() {
        // Does nothing without a pending confirmation; otherwise it marks that message's send as
        // failed with the cancellation text and clears the confirmation.
        val msg = stateHolder.value.confirmacao ?: return
        stateHolder.value = stateHolder.value.copy(
            messages =
                MessageListUtils.markSendFailed(
                    msg.clientMessageId,
                    "Envio cancelado: a mensagem tem link ou contato fora da plataforma.",
                    false,
                    stateHolder.value.messages,
                ),
            confirmacao = null,
        )
    }

    fun sendMessage(message: ServerMessage, aiEnabled: Boolean, clientName: String) {
        // AI review runs only when it is enabled and ClientContentReview flags the message.
        val shouldReviewAi = aiEnabled && ClientContentReview.isWhatsAppMessage(message, clientName)
        viewModelScope.launch(block = DeleteMessageContinuation(this, message, shouldReviewAi, clientName))
    }

    fun retryMessage(clientMessageId: String) {
        // Ids with no queued request, such as ones syncMessages already removed, are ignored.
        val request = pendingSends[clientMessageId] ?: return
        viewModelScope.launch { sendMessageCoroutine(this@ChatViewModel, clientMessageId, request) }
    }

    fun getState(): StateFlow<ChatUiState> = stateFlow

    /**
     * Returns true only when the request succeeds; historyError is reset first so callers can tell
     * a failed request from having nothing to page from.
     */
    suspend fun loadOlderMessages(limit: Int, updateError: Boolean): Boolean {
        historyError = null
        // Only positive ids with parseable timestamps qualify; the earliest instant wins and ties
        // go to the lower id, so two messages at the same instant with ids 12 and 9 give id 9 with
        // its original timestamp string.
        val (beforeId, beforeCreatedAt) = stateHolder.value.messages
            .asSequence()
            .filter { it.id > 0L }
            .mapNotNull { m ->
                runCatching { Instant.parse(m.timestamp) }.getOrNull()?.let { instant -> Triple(instant, m.id, m.timestamp) }
            }
            .minWithOrNull(compareBy({ it.first }, { it.second }))
            ?.let { m -> m.second to m.third }
            ?: run {
                // With no anchor nothing older can be requested, so this returns false with
                // historyError still null.
                stateHolder.value = stateHolder.value.copy(hasMoreOlder = false)
                return false
            }
        stateHolder.value = stateHolder.value.copy(isLoadingOlder = true)
        val result: Result<MessagesResponse> =
            runCatching {
                ApiClient.chat.getMessages(conversationId, limit, beforeId, beforeCreatedAt, null)
            }
        val response = result.getOrNull()
        if (response != null) response.messages.logUniqueMessages()
        val failure = result.exceptionOrNull()
        stateHolder.value =
            if (failure == null) {
                // The page is merged and deduplicated with the current list; hasMoreOlder prefers
                // the response's hasMoreOlder, then hasMore, then false.
                stateHolder.value.copy(
                    messages = MessageListUtils.run { (stateHolder.value.messages + response!!.messages).sortAndDeduplicate() },
                    isLoadingOlder = false,
                    hasMoreOlder = response!!.hasMoreOlder ?: response.hasMore ?: false,
                )
            } else {
                // Kept so loadHistoryUntil can report a failed load separately from the end of
                // history.
                historyError = failure
                // The error text changes only when updateError is true; loadHistoryUntil passes
                // false, so its background searches leave the shown error as it was.
                stateHolder.value.copy(
                    isLoadingOlder = false,
                    error = if (updateError) PorQueFalhou.descrever(failure, "carregar as mensagens anteriores") else stateHolder.value.error,
                )
            }
        return result.isSuccess
    }

    fun requestScrollTo(id: Long) {
        // The pre-increment gives every request a new counter, so asking twice for the same id
        // still yields a different value.
        stateHolder.value = stateHolder.value.copy(salto = MessageJump(id, ++highlightCounter))
    }

    fun restartPolling() {
        // Cancelling first keeps at most one polling job running.
        pollJob?.cancel()
        pollJob = viewModelScope.launch { RefreshAfterDelay(this@ChatViewModel)() }
    }

    fun showPreviews(conversationId: Int, previa: List<PreviewMessage>) {
        val currentMessages = stateHolder.value.messages
        // Previews fill the list only when there are some, no fetch has run and the list is empty;
        // otherwise the early return leaves state unchanged.
        val shouldShow = previa.isNotEmpty() && !hasFetched && currentMessages.isEmpty()
        val newMessages =
            if (shouldShow) {
                // Timestamps are written as ISO-8601 instants from epoch millis, a form
                // loadOlderMessages can parse back with Instant.parse.
                previa
                    .map { preview ->
                        ServerMessage(
                            id = preview.id,
                            chatId = conversationId.toLong(),
                            text =
                                preview.texto.ifBlank {
                                    // Blank preview text is replaced by a label for the media
                                    // type, with a generic label for unknown types.
                                    when (preview.tipo) {
                                        "image" -> "\uD83D\uDCF7 Foto"
                                        "audio", "ptt" -> "\uD83C\uDFA4 Áudio"
                                        "video" -> "\uD83C\uDFA5 Vídeo"
                                        "document" -> "\uD83D\uDCC4 Documento"
                                        "location" -> "\uD83D\uDCCD Localização"
                                        "sticker" -> "Figurinha"
                                        else -> "Mensagem"
                                    }
                                },
                            timestamp = Instant.ofEpochMilli(preview.ts).toString(),
                            isSent = false,
                        )
                    }
                    .let { MessageListUtils.run { it.sortAndDeduplicate() } }
            } else {
                null
            }
        newMessages ?: return
        // isLoading is set to true because previews only stand in until real messages arrive.
        stateHolder.value = stateHolder.value.copy(messages = newMessages, isLoading = true)
    }

    fun sendMedia(
        upload: ByteArray,
        type: String,
        mimeType: String,
        fileName: String,
        callback: (Any?) -> Any?,
    ) {
        // Ignored while a send is already in progress.
        if (stateHolder.value.isSending) return
        viewModelScope.launch { sendMediaCoroutine(upload, fileName, mimeType, null) { callback(it) } }
    }

    companion object {
        // Loads older pages until a message matches, the history ends or the attempt cap is reached.
        @JvmStatic
        suspend fun loadHistoryUntil(
            viewModel: ChatViewModel,
            predicate: (ServerMessage) -> Boolean,
        ): HistorySearchResult {
            // Holding the mutex stops concurrent searches from interleaving page loads.
            viewModel.historyMutex.withLock {
                // A match in the loaded list is checked before the end of history, so it wins;
                // attempts 0 to 4 each load 200, and attempt 5 returns the cap before a sixth
                // load, for at most 1000 fetched messages.
                repeat(6) { attempt ->
                    if (viewModel.stateHolder.value.messages.any(predicate)) return HistorySearchResult.ACHOU
                    if (!viewModel.stateHolder.value.hasMoreOlder) return HistorySearchResult.ACABOU_O_HISTORICO
                    if (attempt == 5) return HistorySearchResult.PASSOU_DO_TETO
                    // A false result with historyError still null comes from having no anchor,
                    // which is reported as the end of history.
                    if (!viewModel.loadOlderMessages(200, false)) {
                        return if (viewModel.historyError == null) {
                            HistorySearchResult.ACABOU_O_HISTORICO
                        } else {
                            HistorySearchResult.FALHOU
                        }
                    }
                }
                return HistorySearchResult.PASSOU_DO_TETO
            }
        }

        @JvmStatic
        fun getChatApi(viewModel: ChatViewModel): WhatsAppChatApi = ApiClient.chat

        @JvmStatic
        suspend fun syncMessages(viewModel: ChatViewModel) {
            val response =
                try {
                    // Any failure ends the sync silently and leaves state as it was.
                    ApiClient.chat.getMessages(viewModel.conversationId, 50, null, null, null)
                } catch (e: Throwable) {
                    null
                } ?: return
            response.messages.logUniqueMessages()
            // Confirmed client ids are removed so retryMessage can no longer resend them.
            response.messages
                .mapNotNull { it.clientMessageId }
                .forEach { viewModel.pendingSends.remove(it) }
            viewModel.stateHolder.value =
                viewModel.stateHolder.value.copy(
                    messages =
                        run {
                            val existing = viewModel.stateHolder.value.messages
                            val newById = response.messages.associateBy { it.id }
                            val sentCids = response.messages.mapNotNull { it.clientMessageId }.toHashSet()
                            // Local placeholders with negative ids whose client id the server
                            // echoed are dropped, and other local messages are replaced by the
                            // server version with the same id.
                            val cleaned =
                                existing
                                    .filterNot { it.id < 0 && it.clientMessageId != null && it.clientMessageId in sentCids }
                                    .map { msg -> newById[msg.id] ?: msg }
                            val cleanedIds = cleaned.map { it.id }.toHashSet()
                            // Server messages not already present are added and the result is
                            // sorted; local [-1 with client id a, 5] plus server [5, 7 with client
                            // id a] gives [5 from the server, 7].
                            MessageListUtils.run { (response.messages.filterNot { it.id in cleanedIds } + cleaned).sortAndDeduplicate() }
                        },
                )
        }
    }
}
