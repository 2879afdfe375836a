/*
 * Parses each text frame from an OkHttp WebSocket as JSON and dispatches on its `type` field,
 * turning each known event into a data object pushed with `tryEmit` into one of
 * NotificationSocket's shared flows. Handshake order matters: a `connected` frame triggers
 * `sendIdentify`, and the `IDENTIFIED` reply sets `identified`, after which `setViewingChatId`
 * resends IDENTIFY at once. Shared fields (`socket`, `identified`, `identifySent`,
 * `reconnectAttempts`) are updated under `NotificationSocket.stateLock`. Close and failure
 * callbacks go to `onSocketClosed`, which decides whether to reconnect.
 */
package app.realtime

import json.optBooleanOrNull
import json.optStringOrNull
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class NotificationSocketListener : WebSocketListener() {

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Frames that are not a JSON object are dropped silently; a missing `type` gives an empty
        // string, which matches no branch.
        val json = runCatching { JSONObject(text) }.getOrNull() ?: return
        when (json.optString("type")) {
            "connected" -> {
                // Ignores a `connected` frame from a socket that `reset()` or a newer `connect()`
                // has already replaced, so IDENTIFY is only sent for the current socket.
                if (webSocket !== NotificationSocket.socket) return
                NotificationSocket.sendIdentify()
            }
            "IDENTIFIED" -> {
                // A missing `success` counts as a refused identification.
                val ok = json.optBoolean("success", false)
                val wasIdentified: Boolean
                // Serializado com reset()/close(), para não reidentificar socket trocado.
                synchronized(NotificationSocket.stateLock) {
                    // Returning inside `synchronized` releases the lock, so a stale socket's reply
                    // changes no shared state.
                    if (webSocket !== NotificationSocket.socket) return
                    NotificationSocket.identified = ok
                    // On failure `identified` stays false and `reconnectAttempts` is left as is.
                    if (!ok) return
                    // Identificado de fato — partir de 0 nas próximas quedas.
                    NotificationSocket.reconnectAttempts = 0
                    // Reads the previous value before setting it. The first accepted handshake in
                    // an organization emits nothing, while later ones, such as after a reconnect,
                    // emit on `identifiedFlow`; `setOrganizationId` clears the flag when the
                    // organization changes.
                    wasIdentified = NotificationSocket.identifySent
                    NotificationSocket.identifySent = true
                }
                // Emitted outside the lock so collectors never run while `stateLock` is held.
                if (wasIdentified) NotificationSocket.identifiedFlow.tryEmit(Unit)
            }
            "new_message" -> {
                // A `new_message` frame without a `message` object produces no event.
                val message = json.optJSONObject("message") ?: return
                // With the default SUSPEND overflow and a full 64-slot buffer, `tryEmit` returns
                // false and the message is lost. An `approvalId` of 0 becomes null, non-object
                // entries in `bridgeAttachments` are skipped, and JSON null values become Kotlin
                // null.
                NotificationSocket.messageFlow.tryEmit(
                    NotificationSocket.NewMessageEvent(
                        id = message.optLong("id"),
                        chatId = message.optLong("chatId"),
                        text = message.optStringOrNull("text"),
                        timestamp = message.optStringOrNull("timestamp"),
                        isSent = message.optBoolean("isSent", false),
                        status = message.optStringOrNull("status"),
                        senderName = message.optStringOrNull("senderName"),
                        mediaType = message.optStringOrNull("mediaType"),
                        mediaPath = message.optStringOrNull("mediaPath"),
                        mediaCaption = message.optStringOrNull("mediaCaption"),
                        isInternalNote = if (message.has("isInternalNote")) message.optBoolean("isInternalNote") else null,
                        isWhisper = if (message.has("isWhisper")) message.optBoolean("isWhisper") else null,
                        channelType = message.optStringOrNull("channelType"),
                        clientMessageId = message.optStringOrNull("clientMessageId"),
                        approvalId = message.optJSONObject("aiMetadata")?.optLong("approvalId")?.takeIf { it != 0L },
                        bridgeAttachments = message.optJSONObject("aiMetadata")?.optJSONArray("bridgeAttachments")?.let { arr ->
                            List(arr.length()) { index ->
                                arr.optJSONObject(index)?.let { item ->
                                    item.keys().asSequence().associateWith { key ->
                                        item.opt(key).takeUnless { it == JSONObject.NULL }
                                    }
                                }
                            }.filterNotNull()
                        },
                    ),
                )
            }
            "mission_approval_request",
            "auto_reply_approval_request",
            "approval_updated",
            "approval_regenerated",
            "approval_superseded",
            "mission_approval_urgent",
            -> {
                val data = json.optJSONObject("data")
                // Prefers `data.chatId`, then the top-level `chatId`. For example,
                // `{"data":{},"chatId":5}` yields 5, and if both are missing or 0 the event is
                // still emitted with a null chatId.
                val chatId = data?.optLong("chatId")?.takeIf { it != 0L } ?: json.optLong("chatId").takeIf { it != 0L }
                NotificationSocket.chatFlow.tryEmit(NotificationSocket.ApprovalEvent(chatId))
            }
            "agent_typing" -> {
                // Reads the top-level `chatId` first, then `data.chatId`; if neither is non-zero
                // the frame is dropped. `isTyping` defaults to true.
                val chatId = json.optLong("chatId").takeIf { it != 0L }
                    ?: json.optJSONObject("data")?.optLong("chatId")?.takeIf { it != 0L }
                    ?: return
                NotificationSocket.typingFlow.tryEmit(
                    NotificationSocket.TypingEvent(
                        chatId = chatId,
                        userName = json.optStringOrNull("userName"),
                        userId = json.optStringOrNull("userId"),
                        kind = json.optStringOrNull("kind"),
                        isTyping = json.optBoolean("isTyping", true),
                    ),
                )
            }
            "contact_typing" -> {
                // Builds exactly the same event as `agent_typing`, so collectors can only tell the
                // two apart through the `kind` field sent by the server.
                val chatId = json.optLong("chatId").takeIf { it != 0L }
                    ?: json.optJSONObject("data")?.optLong("chatId")?.takeIf { it != 0L }
                    ?: return
                NotificationSocket.typingFlow.tryEmit(
                    NotificationSocket.TypingEvent(
                        chatId = chatId,
                        userName = json.optStringOrNull("userName"),
                        userId = json.optStringOrNull("userId"),
                        kind = json.optStringOrNull("kind"),
                        isTyping = json.optBoolean("isTyping", true),
                    ),
                )
            }
            "messages_read_upto" -> {
                val data = json.optJSONObject("data") ?: return
                // Both ids must be positive and `readerUserId` present, otherwise the receipt is
                // dropped.
                val chatId = data.optLong("chatId").takeIf { it > 0L } ?: return
                val upToMessageId = data.optLong("upToMessageId").takeIf { it > 0L } ?: return
                val readerUserId = data.optStringOrNull("readerUserId") ?: return
                // Only receipts with status `read` are forwarded.
                if (data.optString("status") != "read") return
                NotificationSocket.readReceiptFlow.tryEmit(
                    NotificationSocket.ReadReceiptBatchEvent(chatId, upToMessageId, readerUserId),
                )
            }
            "preparo_ticket",
            "cozinha_pedido",
            -> {
                // Sem `pedidoId`/`status` válidos o evento segue como null (o consumidor recarrega tudo).
                val data = json.optJSONObject("data")
                // Yields null when `data` is missing or `pedidoId`/`status` is invalid; for
                // example, `pedidoId` 0 gives null.
                val event = data?.let {
                    val pedidoId = it.optLong("pedidoId").takeIf { id -> id > 0L }
                    val status = it.optStringOrNull("status")
                    if (pedidoId != null && status != null) NotificationSocket.PreparationBoardEvent(pedidoId, status) else null
                }
                // The buffer holds one slot with DROP_OLDEST, so a burst keeps only the latest
                // event and `tryEmit` never fails.
                NotificationSocket.sharedFlow.tryEmit(event)
            }
            "message_status" -> {
                val data = json.optJSONObject("data") ?: return
                val status = data.optStringOrNull("status") ?: return
                // Ids of 0 or below are treated as absent, and blank remote ids are treated the
                // same way.
                val messageId = data.optLong("id").takeIf { it > 0L }
                val remoteMessageId = data
                    .optStringOrNull("remoteMessageId")
                    ?.takeIf { it.isNotBlank() }
                // A status update needs at least one message identifier to be matched, otherwise
                // it is dropped.
                if (messageId == null && remoteMessageId == null) return
                NotificationSocket.mediaFlow.tryEmit(
                    NotificationSocket.MessageStatusEvent(
                        serverChatId = data.optLong("chatId").takeIf { it > 0L },
                        messageId = messageId,
                        remoteMessageId = remoteMessageId,
                        status = status,
                        errorMessage = data.optStringOrNull("sendErrorMessage"),
                        errorCode = data.optStringOrNull("sendErrorCode"),
                        retryable = data.takeIf { it.has("sendRetryable") && !it.isNull("sendRetryable") }
                            ?.optBoolean("sendRetryable"),
                    ),
                )
            }
            "cache:invalidate" -> {
                // Example: `[["chats",1],["deals"],[5],"x"]` yields `["chats","deals"]`. Entries
                // that are not arrays, or whose first element is not a string, are skipped.
                val keysArray = json.optJSONArray("queryKeys") ?: return
                val keys = buildList {
                    for (i in 0 until keysArray.length()) {
                        // Cada queryKeys[i] é um array; a chave é o seu primeiro elemento.
                        keysArray.optJSONArray(i)?.opt(0)?.let { if (it is String) add(it) }
                    }
                }
                // An empty result emits nothing, so collectors never receive an empty key list.
                if (keys.isNotEmpty()) NotificationSocket.cacheInvalidateFlow.tryEmit(keys)
            }
            "deal_auto_advanced" -> {
                // dealId numérico, com `optString` só como fallback.
                val dealId = json.optLong("dealId").takeIf { it != 0L }
                    ?: json.optString("dealId").toLongOrNull()
                // Unlike `deal_moved`, this event's fields are read from the top level of the
                // frame, and zero ids become null.
                NotificationSocket.dealMoveFlow.tryEmit(
                    NotificationSocket.DealEvent(
                        type = "deal_auto_advanced",
                        dealId = dealId,
                        fromColumnId = json.optLong("fromColumnId").takeIf { it != 0L },
                        toColumnId = json.optLong("toColumnId").takeIf { it != 0L },
                    ),
                )
            }
            "deal_moved" -> {
                // Requires a `data` object and reads all ids from it.
                val data = json.optJSONObject("data") ?: return
                NotificationSocket.dealMoveFlow.tryEmit(
                    NotificationSocket.DealEvent(
                        type = "deal_moved",
                        dealId = data.optLong("dealId").takeIf { it != 0L },
                        fromColumnId = data.optLong("fromColumnId").takeIf { it != 0L },
                        toColumnId = data.optLong("toColumnId").takeIf { it != 0L },
                    ),
                )
            }
            "chat_activity" -> {
                // Only a positive top-level `chatId` is accepted.
                val chatId = json.optLong("chatId").takeIf { it > 0L } ?: return
                NotificationSocket.chatActivityFlow.tryEmit(NotificationSocket.ChatActivityEvent(chatId))
            }
            "chat_route_updated" -> {
                // Carrega o chat já lido em `chatSnapshot` — aplicar direto, sem REST.
                val data = json.optJSONObject("data") ?: return
                val chatId = data.optLong("chatId").takeIf { it > 0L } ?: return
                // Without `chatSnapshot` nothing is emitted. Flags missing from the snapshot stay
                // null, meaning the event did not report them.
                val snapshot = data.optJSONObject("chatSnapshot") ?: return
                NotificationSocket.chatStateFlow.tryEmit(
                    NotificationSocket.ChatFlagsEvent(
                        chatId = chatId,
                        isArchived = snapshot.optBooleanOrNull("isArchived"),
                        isFavorite = snapshot.optBooleanOrNull("isFavorite"),
                        isUrgent = snapshot.optBooleanOrNull("isUrgent"),
                    ),
                )
            }
            "chat_urgent_changed" -> {
                // Falls back to the frame itself when there is no `data` object, so `chatId` and
                // `isUrgent` may sit at either level.
                val data = json.optJSONObject("data") ?: json
                val chatId = data.optLong("chatId").takeIf { it > 0L } ?: return
                // Only `isUrgent` is reported; the other flags are null so collectors leave them
                // unchanged.
                val urgent = data.optBooleanOrNull("isUrgent") ?: return
                NotificationSocket.chatStateFlow.tryEmit(
                    NotificationSocket.ChatFlagsEvent(
                        chatId = chatId,
                        isArchived = null,
                        isFavorite = null,
                        isUrgent = urgent,
                    ),
                )
            }
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the server's close handshake with a normal close; OkHttp then calls `onClosed`.
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        // Passes a null code, so an orderly close is handled as an ordinary drop and may schedule
        // a backoff reconnect.
        NotificationSocket.onSocketClosed(webSocket, null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // `response?.code` is the HTTP status of a failed upgrade: 401 or 403 marks the handshake
        // as refused. A null response, such as a network error, uses backoff: attempt 0 waits 1000
        // ms, attempt 5 caps at 30000 ms, and from attempt 8 on nothing is scheduled.
        NotificationSocket.onSocketClosed(webSocket, response?.code)
    }
}
