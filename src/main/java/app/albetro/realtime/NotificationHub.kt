/*
 * Holds the app's single notification WebSocket and the shared flows that its events are fanned
 * out to. Callers set the organization and the chat being viewed. updateConnection, which its
 * callers invoke while holding lock, opens the socket only when an organization is set, the hub is
 * active, the network is up and no handshake was refused; otherwise it cancels any retry and
 * closes the socket. The listener reports closes through onSocketClosed, which schedules backoff
 * reconnects on one scheduler thread, and the listener's IDENTIFIED handling resets the retry
 * count.
 */
package app.albetro.realtime

import app.albetro.crash.CrashReporter
import app.origin.ApiConfig
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

object NotificationHub {

    /**
     * Every flow here is fed with tryEmit. Events that arrive while no collector is subscribed are
     * lost. When a collector is slow and the buffer is full, tryEmit returns false and the event
     * is dropped, so the socket thread never blocks.
     */
    internal val messageEvents = MutableSharedFlow<WsNewMessage>(extraBufferCapacity = 64)
    val messages: Flow<WsNewMessage> = messageEvents.asSharedFlow()

    internal val dealEvents = MutableSharedFlow<WsDealEvent>(extraBufferCapacity = 32)
    val deals: Flow<WsDealEvent> = dealEvents.asSharedFlow()

    internal val approvalEvents = MutableSharedFlow<WsApprovalEvent>(extraBufferCapacity = 32)
    val approvals: Flow<WsApprovalEvent> = approvalEvents.asSharedFlow()

    internal val typingEvents = MutableSharedFlow<WsTyping>(extraBufferCapacity = 32)
    val typing: Flow<WsTyping> = typingEvents.asSharedFlow()

    internal val readReceiptEvents = MutableSharedFlow<WsLeituraEmLote>(extraBufferCapacity = 32)
    val readers: Flow<WsLeituraEmLote> = readReceiptEvents.asSharedFlow()

    internal val messageStatusEvents = MutableSharedFlow<WsStatusDaMensagem>(extraBufferCapacity = 64)
    val statuses: Flow<WsStatusDaMensagem> = messageStatusEvents.asSharedFlow()

    internal val chatUpdateEvents = MutableSharedFlow<WsFlagsDaConversa>(extraBufferCapacity = 64)
    val chatChanged: Flow<WsFlagsDaConversa> = chatUpdateEvents.asSharedFlow()

    internal val chatActivityEvents = MutableSharedFlow<ChatActivityId>(extraBufferCapacity = 64)
    val chatActivity: Flow<ChatActivityId> = chatActivityEvents.asSharedFlow()

    // Evento `cozinha_pedido`: só o aviso mais recente fica no buffer.
    internal val kitchenEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val kitchen: Flow<Unit> = kitchenEvents.asSharedFlow()

    // Disparado quando o socket volta a se identificar depois de uma identificacao anterior.
    internal val identifiedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val identifiedTick: Flow<Unit> = identifiedEvents.asSharedFlow()

    private val httpClient by lazy { OkHttpClient() }
    /**
     * A single thread runs every reconnect task, so retries run one after another.
     */
    private val scheduler = Executors.newSingleThreadScheduledExecutor(WebSocketThreadFactory())
    /**
     * Guards the connection fields below; NetworkChangeCallback and the listener take it as well.
     */
    internal val lock = Any()

    @Volatile
    internal var socket: WebSocket? = null
    /**
     * Non-null only while a retry is pending; updateConnection opens no socket while it is set.
     */
    internal var reconnectFuture: ScheduledFuture<*>? = null
    internal var reconnectAttempts = 0
    internal var active = false
    private var organizationId = 0
    @Volatile
    private var viewingChatId: Int? = null
    @Volatile
    internal var identified = false
    internal var networkAvailable = true
    /**
     * Set on a 401 or 403 handshake and blocks connecting; setOrganization clears it.
     */
    private var handshakeRejected = false
    /**
     * Lets the listener tell a re-identification apart from the first IDENTIFIED for an
     * organization.
     */
    internal var hasConnectedBefore = false

    fun setOrganization(organizationId: Int) {
        // Non-positive ids are ignored, which leaves the current organization and connection
        // unchanged.
        if (organizationId <= 0) return
        synchronized(lock) {
            // Switching organization starts over, so the first IDENTIFIED for the new one does not
            // fire identifiedTick.
            if (organizationId != this.organizationId) {
                hasConnectedBefore = false
            }
            this.organizationId = organizationId
            // Each call clears a refused handshake, which gives the socket another try.
            handshakeRejected = false
            updateConnection()
        }
    }

    /**
     * Atualiza o chat em visualização e reenvia IDENTIFY se o socket já estiver identificado,
     * sem tocar em [active] nem na conexão.
     */
    fun setViewingChatId(chatId: Int?) {
        viewingChatId = chatId
        // Before identification, the listener sends IDENTIFY itself on the server's connected
        // frame and reads viewingChatId at that moment, so the new chat is still included.
        if (identified) {
            sendIdentify()
        }
    }

    fun reset() {
        synchronized(lock) {
            organizationId = 0
            viewingChatId = null
            hasConnectedBefore = false
            // Clearing organizationId makes later updateConnection calls refuse to connect until
            // setOrganization runs again. active and handshakeRejected are left as they are.
            reconnectFuture?.cancel(false)
            reconnectFuture = null
            socket?.let {
                // socket is cleared before close, so the close callback for this socket fails the
                // identity check in onSocketClosed and schedules no reconnect.
                socket = null
                identified = false
                it.close(1000, "logout")
            }
        }
    }

    internal fun updateConnection() {
        // If all four conditions hold, an existing socket or a pending retry is left alone.
        if (organizationId > 0 && active && networkAvailable && !handshakeRejected) {
            if (socket == null && reconnectFuture == null) {
                // https is mapped to wss and http to ws, then /ws/notifications is appended to the
                // base URL.
                val base = ApiConfig.baseUrl
                    .replace("https://", "wss://")
                    .replace("http://", "ws://")
                val url = base + "/ws/notifications"
                val request = Request.Builder().url(url).build()
                socket = httpClient.newWebSocket(request, NotificationSocketListener())
            }
            return
        }
        // If any condition fails, the pending retry is cancelled and the socket is closed; socket
        // is nulled first so its close callback is ignored.
        reconnectFuture?.cancel(false)
        reconnectFuture = null
        socket?.let {
            socket = null
            identified = false
            it.close(1000, "fora da regra")
        }
    }

    internal fun onSocketClosed(webSocket: WebSocket, httpCode: Int?) {
        synchronized(lock) {
            // Callbacks from a socket that has already been replaced or dropped are stale and
            // ignored.
            if (webSocket !== socket) return
            socket = null
            identified = false
            // A refused handshake stops retries until setOrganization clears handshakeRejected.
            if (httpCode == 401 || httpCode == 403) {
                handshakeRejected = true
                CrashReporter.log("ws: handshake recusado ($httpCode) — espera login/primeiro plano")
                return
            }
            // No retry is scheduled once the hub has lost its organization, its active flag or the
            // network.
            if (organizationId <= 0 || !active || !networkAvailable) return
            scheduleReconnect()
        }
    }

    private fun scheduleReconnect() {
        // Retries stop after 8 attempts. A new network or a successful IDENTIFIED sets
        // reconnectAttempts back to 0.
        if (reconnectAttempts !in 0 until 8) {
            CrashReporter.log("ws: 8 tentativas — espera rede/primeiro plano")
            return
        }
        // Attempts 0 to 4 wait 1, 2, 4, 8 and 16 s. Attempt 5 gives 32 s, which is capped to 30 s,
        // and attempts 6 and 7 also wait 30 s.
        val delay = minOf(30_000L, 1_000L shl minOf(reconnectAttempts, 5))
        reconnectAttempts++
        reconnectFuture = scheduler.schedule(
            Runnable {
                // The task clears its own future under the lock before retrying; otherwise
                // updateConnection would see a pending retry and do nothing.
                synchronized(lock) {
                    reconnectFuture = null
                    updateConnection()
                }
            },
            delay,
            TimeUnit.MILLISECONDS,
        )
    }

    /**
     * Sends nothing when there is no socket; viewingChatId is left out when it is null.
     */
    internal fun sendIdentify() {
        val identify = JSONObject()
        identify.put("type", "IDENTIFY")
        identify.put("organizationId", organizationId)
        viewingChatId?.let { identify.put("viewingChatId", it) }
        socket?.send(identify.toString())
    }
}
