package app.realtime

import config.ApiDefaults
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import logging.AppLog
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import app.albetro.realtime.WebSocketThreadFactory as ReconnectThreadFactory

object NotificationSocket {

    /** Todo `new_message` do WS cai aqui. */
    val messageFlow = MutableSharedFlow<NewMessageEvent>(extraBufferCapacity = 64)
    /** Expõe o TIPO do evento (`deal_moved` ou `deal_auto_advanced`). */
    val dealMoveFlow = MutableSharedFlow<DealEvent>(extraBufferCapacity = 32)
    /**
     * With the default overflow, tryEmit returns false and the event is lost once 32 unconsumed
     * events are buffered.
     */
    val chatFlow = MutableSharedFlow<ApprovalEvent>(extraBufferCapacity = 32)
    val typingFlow = MutableSharedFlow<TypingEvent>(extraBufferCapacity = 32)
    val readReceiptFlow = MutableSharedFlow<ReadReceiptBatchEvent>(extraBufferCapacity = 32)
    /** `message_status` — a bolha segue a realidade. */
    val mediaFlow = MutableSharedFlow<MessageStatusEvent>(extraBufferCapacity = 64)
    /** `chat_route_updated` / `chat_urgent_changed` (flags que a lista mostra). */
    val chatStateFlow = MutableSharedFlow<ChatFlagsEvent>(extraBufferCapacity = 64)
    /** `chat_activity`. */
    val chatActivityFlow = MutableSharedFlow<ChatActivityEvent>(extraBufferCapacity = 64)
    /**
     * `preparo_ticket` / `cozinha_pedido`. DROP_OLDEST: sem isso `tryEmit` falharia em silêncio
     * no buffer cheio.
     */
    val sharedFlow = MutableSharedFlow<PreparationBoardEvent?>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Invalidação guiada pelo SERVIDOR (`cache:invalidate`): o primeiro elemento de cada
     * item de `queryKeys`.
     */
    val cacheInvalidateFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 32)

    /** Dispara quando um handshake é aceito depois de um anterior já aceito (reconexão). */
    val identifiedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    data class NewMessageEvent(
        val id: Long,
        val chatId: Long,
        val text: String?,
        val timestamp: String?,
        val isSent: Boolean,
        val status: String?,
        val senderName: String?,
        val mediaType: String?,
        val mediaPath: String?,
        val mediaCaption: String?,
        val isInternalNote: Boolean?,
        val isWhisper: Boolean?,
        val channelType: String?,
        val clientMessageId: String?,
        val approvalId: Long?,
        val bridgeAttachments: List<Map<String, Any?>>?,
    )

    data class ApprovalEvent(
        val chatId: Long?,
    )

    data class DealEvent(
        val type: String,        // "deal_moved" | "deal_auto_advanced"
        val dealId: Long?,
        val fromColumnId: Long?,
        val toColumnId: Long?,
    )

    data class TypingEvent(
        val chatId: Long,
        val userName: String?,
        val userId: String?,
        val kind: String?,
        val isTyping: Boolean,
    )

    data class ReadReceiptBatchEvent(
        val chatId: Long,
        val upToMessageId: Long,
        val readerUserId: String,
    )

    /** `message_status`. */
    data class MessageStatusEvent(
        val serverChatId: Long?,
        val messageId: Long?,
        val remoteMessageId: String?,
        val status: String,
        val errorMessage: String?,
        val errorCode: String?,
        val retryable: Boolean?,
    )

    /** Flags do chat; `null` = não informado pelo evento. */
    data class ChatFlagsEvent(
        val chatId: Long,
        val isArchived: Boolean?,
        val isFavorite: Boolean?,
        val isUrgent: Boolean?,
    )

    /** Pedido e seu `status`, vindos de `preparo_ticket` / `cozinha_pedido`. */
    data class PreparationBoardEvent(
        val ticketId: Long,
        val status: String,
    ) {
    }

    /** `chat_activity`. */
    data class ChatActivityEvent(
        val chatId: Long,
    )

    val messageFlowView: SharedFlow<NewMessageEvent> = messageFlow.asSharedFlow()
    val dealMoveFlowView: SharedFlow<DealEvent> = dealMoveFlow.asSharedFlow()
    val chatFlowView: SharedFlow<ApprovalEvent> = chatFlow.asSharedFlow()
    val chatStateFlowView: SharedFlow<ChatFlagsEvent> = chatStateFlow.asSharedFlow()
    val chatActivityFlowView: SharedFlow<ChatActivityEvent> = chatActivityFlow.asSharedFlow()
    val typingFlowView: SharedFlow<TypingEvent> = typingFlow.asSharedFlow()
    val readReceiptFlowView: SharedFlow<ReadReceiptBatchEvent> = readReceiptFlow.asSharedFlow()
    val sharedFlowView: SharedFlow<PreparationBoardEvent?> = sharedFlow.asSharedFlow()
    val cacheInvalidateFlowView: SharedFlow<List<String>> = cacheInvalidateFlow.asSharedFlow()
    val identifiedFlowView: SharedFlow<Unit> = identifiedFlow.asSharedFlow()

    /**
     * One client is built on first use and shared by every socket.
     */
    private val socketFactory by lazy { OkHttpClient.Builder().build() }
    // Queda inesperada reconecta com backoff; 401/403 não (espera login/primeiro plano).
    @Volatile var socket: WebSocket? = null
    @Volatile var viewingChatId: Long? = null; private set
    var organizationId: Long = 0L; private set
    /** O socket SÓ vive no primeiro plano. */
    var inForeground = false
    /** Offline não tenta — a volta da rede é que religa. */
    var networkAvailable = true
    var reconnectAttempts = 0

    var reconnectJob: ScheduledFuture<*>? = null
    private val reconnectExecutor = Executors.newSingleThreadScheduledExecutor(ReconnectThreadFactory())
    // Transições do socket (connect/close/failure) podem vir de callbacks OkHttp e reset()
    // de outra thread; um lock único evita reidentificar socket antigo.
    val stateLock = Any()

    /** Servidor recusou o handshake (401/403): reconectar não adianta — espera login/primeiro plano. */
    private var handshakeRefused = false

    /** Handshake aceito (`IDENTIFIED` com `success`) no socket atual. */
    @Volatile
    var identified = false

    /**
     * Já houve handshake aceito nesta organização: sucesso silencioso no primeiro handshake,
     * visível só quando cicatriza uma queda.
     */
    var identifySent = false

    fun onSocketClosed(webSocket: WebSocket, code: Int?) {
        synchronized(stateLock) {
            // Closes of a socket already replaced or dropped by reset()/connect() are ignored.
            if (webSocket !== socket) return
            // Cleared before scheduling so the later connect() does not stop at the `socket !=
            // null` check.
            socket = null
            identified = false
            if (code != 401 && code != 403) {
                if (organizationId > 0L && inForeground && networkAvailable) {
                    val attempt = reconnectAttempts
                    // Backoff exponencial de 1s até 30s, no máximo 8 tentativas.
                    val delayMs = if (attempt in 0 until 8) minOf(30_000L, 1000L shl minOf(attempt, 5)) else null
                    if (delayMs == null) {
                        AppLog.log("ws: 8 tentativas — espera rede/primeiro plano")
                    } else {
                        // Only an accepted IDENTIFIED puts this back to 0, so reconnecting without
                        // a handshake keeps climbing.
                        reconnectAttempts++
                        reconnectJob = reconnectExecutor.schedule(
                            Runnable {
                                synchronized(stateLock) {
                                    // Must be cleared before connect(), which returns early while
                                    // a job is pending.
                                    reconnectJob = null
                                    connect()
                                }
                            },
                            delayMs,
                            TimeUnit.MILLISECONDS,
                        )
                    }
                }
            } else {
                // Stays set until setOrganizationId clears it. connect() refuses until then.
                handshakeRefused = true
                AppLog.log("ws: handshake recusado ($code) — espera login/primeiro plano")
            }
        }
    }

    fun connect() {
        val organizationId = NotificationSocket.organizationId
        if (organizationId <= 0L || !inForeground || !networkAvailable || handshakeRefused) {
            // Fora da regra de conexão, dropar a sessão é o correto.
            reconnectJob?.cancel(false)
            reconnectJob = null
            // Nulled before close so this socket's own close callback fails the identity check and
            // schedules nothing.
            socket?.let {
                socket = null
                identified = false
                it.close(1000, "fora da regra")
            }
            return
        }
        // Prevents a second socket and a connect racing an already scheduled reconnect.
        if (socket != null || reconnectJob != null) return
        // An https base becomes wss and an http base becomes ws, followed by the notifications
        // path.
        val url = ApiDefaults.BASE_URL
            .replace("https://", "wss://")
            .replace("http://", "ws://") + "/ws/notifications"

        val request = Request.Builder()
            .url(url)
            .build()

        // Each socket gets its own listener. Callbacks then compare their socket against this
        // field.
        socket = socketFactory.newWebSocket(request, NotificationSocketListener())
    }

    fun setOrganizationId(id: Long) {
        // Non-positive ids are ignored and leave the current organization and socket untouched.
        if (id <= 0L) return
        // A troca de organização é atômica em relação ao fechamento do socket anterior.
        synchronized(stateLock) {
            // Only a real change resets it, so logging back into the same organization keeps
            // reconnect signalling.
            if (id != organizationId) identifySent = false
            organizationId = id
            // Relogar é novo consentimento: recusas por sessão VELHA não represam a nova.
            handshakeRefused = false
            connect()
        }
    }

    fun reset() {
        synchronized(stateLock) {
            // Zeroed first, so any close callback that still arrives finds no organization and
            // schedules no reconnect.
            organizationId = 0L
            viewingChatId = null
            identifySent = false
            reconnectJob?.cancel(false)
            reconnectJob = null
            // reset() é fechamento INTENCIONAL (logout): sem organização, o close assíncrono
            // não agenda nada.
            socket?.let {
                socket = null
                identified = false
                it.close(1000, "logout")
            }
        }
    }

    fun sendIdentify() {
        val payload = JSONObject().apply {
            put("type", "IDENTIFY")
            put("organizationId", organizationId)
            // Left out entirely when no chat is open.
            viewingChatId?.let { put("viewingChatId", it) }
        }

        // Does nothing when there is no socket.
        socket?.send(payload.toString())
    }

    /** O socket pode ainda não estar identificado: o chat aberto fica registrado e o próximo
     * IDENTIFY já o leva; com o socket identificado, reenvia o IDENTIFY na hora. */
    fun setViewingChatId(id: Long?) {
        viewingChatId = id
        // Before the handshake is accepted, the id is only stored and the next IDENTIFY carries
        // it.
        if (identified) sendIdentify()
    }
}
