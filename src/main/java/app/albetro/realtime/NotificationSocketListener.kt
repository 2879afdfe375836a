/*
 * Parses each text frame from the notification socket as JSON and uses its type field to turn it
 * into a typed event on one of NotificationHub's flows. Frames that are not JSON, have an unknown
 * type or lack required ids are dropped. The listener also drives the handshake: a connected frame
 * triggers IDENTIFY, and IDENTIFIED records success and resets the retry count under the hub's
 * lock. Failures and closes are reported back to the hub, which decides whether to reconnect.
 */
package app.albetro.realtime

import json.optBooleanOrNull
import json.optStringOrNull
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class NotificationSocketListener : WebSocketListener() {

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Frames that are not valid JSON are ignored without an event.
        val root = runCatching { JSONObject(text) }.getOrNull() ?: return
        // Types not listed below fall through and emit nothing.
        when (root.optString("type")) {
            "new_message" -> {
                val msg = root.optJSONObject("message") ?: return
                // id and chatId become 0 when missing. The two note flags stay null when absent,
                // because of the has checks. approvalId is null unless aiMetadata carries a
                // nonzero value.
                NotificationHub.messageEvents.tryEmit(
                    WsNewMessage(
                        id = msg.optLong("id"),
                        chatId = msg.optLong("chatId"),
                        text = msg.optStringOrNull("text"),
                        timestamp = msg.optStringOrNull("timestamp"),
                        isSent = msg.optBoolean("isSent", false),
                        status = msg.optStringOrNull("status"),
                        senderName = msg.optStringOrNull("senderName"),
                        mediaType = msg.optStringOrNull("mediaType"),
                        mediaPath = msg.optStringOrNull("mediaPath"),
                        mediaCaption = msg.optStringOrNull("mediaCaption"),
                        isInternalNote = msg.takeIf { it.has("isInternalNote") }
                            ?.optBoolean("isInternalNote"),
                        isWhisper = msg.takeIf { it.has("isWhisper") }?.optBoolean("isWhisper"),
                        channelType = msg.optStringOrNull("channelType"),
                        clientMessageId = msg.optStringOrNull("clientMessageId"),
                        approvalId = msg.optJSONObject("aiMetadata")?.optInt("approvalId")?.takeIf { it != 0 },
                    )
                )
            }
            "connected" -> {
                // Only the current socket triggers IDENTIFY, so a late frame from a dropped socket
                // sends nothing.
                if (webSocket !== NotificationHub.socket) return
                NotificationHub.sendIdentify()
            }
            "IDENTIFIED" -> {
                val success = root.optBoolean("success", false)
                val reidentified: Boolean
                // The socket check is made under the lock so that a socket already swapped out by
                // updateConnection or reset is never marked identified.
                synchronized(NotificationHub.lock) {
                    if (webSocket !== NotificationHub.socket) return
                    NotificationHub.identified = success
                    // A failed identification leaves identified false and keeps the retry count.
                    if (!success) return
                    NotificationHub.reconnectAttempts = 0
                    // The first success after an organization change only sets hasConnectedBefore;
                    // later successes, for example after a reconnect, emit identifiedTick.
                    reidentified = NotificationHub.hasConnectedBefore
                    NotificationHub.hasConnectedBefore = true
                }
                if (reidentified) {
                    NotificationHub.identifiedEvents.tryEmit(Unit)
                }
            }
            "deal_moved" -> {
                val data = root.optJSONObject("data") ?: return
                // These ids are read under data, and ids of 0, including missing ones, become
                // null.
                NotificationHub.dealEvents.tryEmit(
                    WsDealEvent(
                        "deal_moved",
                        data.optInt("dealId").takeIf { it != 0 },
                        data.optInt("fromColumnId").takeIf { it != 0 },
                        data.optInt("toColumnId").takeIf { it != 0 },
                    )
                )
            }
            "deal_auto_advanced" -> {
                // These ids are read at the top level. A zero or missing numeric dealId falls back
                // to parsing the string value, and if neither yields an id the event carries null.
                val dealId = root.optInt("dealId").takeIf { it != 0 }
                    ?: root.optString("dealId").toIntOrNull()
                NotificationHub.dealEvents.tryEmit(
                    WsDealEvent(
                        "deal_auto_advanced",
                        dealId,
                        root.optInt("fromColumnId").takeIf { it != 0 },
                        root.optInt("toColumnId").takeIf { it != 0 },
                    )
                )
            }
            "chat_urgent_changed" -> {
                // Fields may be nested under data or sit at the top level. The frame is dropped
                // without a positive chatId or an explicit isUrgent.
                val data = root.optJSONObject("data") ?: root
                val chatId = data.optLong("chatId").takeIf { it > 0 } ?: return
                val urgentValue = data.optBooleanOrNull("isUrgent") ?: return
                NotificationHub.chatUpdateEvents.tryEmit(
                    WsFlagsDaConversa(chatId = chatId, isArchived = null, isFavorite = null, isUrgent = urgentValue)
                )
            }
            "chat_route_updated" -> {
                val data = root.optJSONObject("data") ?: return
                val chatId = data.optLong("chatId").takeIf { it > 0 } ?: return
                // Each snapshot flag is copied as-is, so null means the frame did not carry that
                // flag.
                val rc = data.optJSONObject("chatSnapshot") ?: return
                NotificationHub.chatUpdateEvents.tryEmit(
                    WsFlagsDaConversa(
                        chatId = chatId,
                        isArchived = rc.optBooleanOrNull("isArchived"),
                        isFavorite = rc.optBooleanOrNull("isFavorite"),
                        isUrgent = rc.optBooleanOrNull("isUrgent"),
                    )
                )
            }
            "contact_typing", "agent_typing" -> {
                // chatId is read at the top level first and then under data; a frame with neither
                // is dropped.
                val chatId = root.optLong("chatId").takeIf { it != 0L }
                    ?: root.optJSONObject("data")?.optLong("chatId")?.takeIf { it != 0L }
                    ?: return
                // Contact and agent typing share this flow, and isTyping defaults to true when
                // absent.
                NotificationHub.typingEvents.tryEmit(
                    WsTyping(
                        chatId = chatId,
                        isTyping = root.optBoolean("isTyping", true),
                        name = root.optStringOrNull("userName"),
                        userId = root.optStringOrNull("userId"),
                        kind = root.optStringOrNull("kind"),
                    )
                )
            }
            "chat_activity" -> {
                val chatId = root.optLong("chatId").takeIf { it > 0 } ?: return
                NotificationHub.chatActivityEvents.tryEmit(ChatActivityId(chatId))
            }
            "messages_read_upto" -> {
                val data = root.optJSONObject("data") ?: return
                val chatId = data.optLong("chatId").takeIf { it > 0 } ?: return
                val upToMessageId = data.optLong("upToMessageId").takeIf { it > 0 } ?: return
                val readerUserId = data.optStringOrNull("readerUserId") ?: return
                val status = data.optString("status")
                // Only batch receipts whose status is read are forwarded, and only when both ids
                // are positive and readerUserId is present.
                if (status != "read") return
                NotificationHub.readReceiptEvents.tryEmit(
                    WsLeituraEmLote(chatId, upToMessageId, readerUserId)
                )
            }
            "message_status" -> {
                val data = root.optJSONObject("data") ?: return
                val status = data.optStringOrNull("status") ?: return
                val messageId = data.optLong("id")
                    .takeIf { it > 0 }
                val remoteMessageId = data.optStringOrNull("remoteMessageId")
                    ?.takeIf { it.isNotBlank() }
                // A status is forwarded only if it names a positive local id or a non-blank remote
                // id; chatId is optional.
                if (messageId == null && remoteMessageId == null) return
                NotificationHub.messageStatusEvents.tryEmit(
                    WsStatusDaMensagem(
                        chatId = data.optLong("chatId").takeIf { it > 0 },
                        id = messageId,
                        remoteMessageId = remoteMessageId,
                        status = status,
                        sendErrorMessage = data.optStringOrNull("sendErrorMessage"),
                        sendErrorCode = data.optStringOrNull("sendErrorCode"),
                    )
                )
            }
            "cozinha_pedido" -> {
                NotificationHub.kitchenEvents.tryEmit(Unit)
            }
            "auto_reply_approval_request", "approval_regenerated",
            "approval_superseded", "approval_updated",
            "mission_approval_urgent", "mission_approval_request" -> {
                // chatId under data takes precedence over a top-level one. When both are zero or
                // missing, the event is still emitted with a null chatId.
                val chatIdFromData = root.optJSONObject("data")?.optInt("chatId")?.takeIf { it != 0 }
                val chatId = chatIdFromData ?: root.optInt("chatId").takeIf { it != 0 }
                NotificationHub.approvalEvents.tryEmit(WsApprovalEvent(chatId = chatId))
            }
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // response is present when the failure came with an HTTP reply, so a 401 or 403 on the
        // upgrade reaches the hub as httpCode.
        NotificationHub.onSocketClosed(webSocket, response?.code)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the server's close with a normal close, so that onClosed follows.
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        // No HTTP code is passed here, so the hub treats a normal close as retryable.
        NotificationHub.onSocketClosed(webSocket, null)
    }
}
