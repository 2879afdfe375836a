/*
 * Chat message data; sender, timestamp, event type and session id default to null.
 */
package app.tordavel.ui

import chat.MessageEventType

data class TordaVelMessage(
    val id: Long,
    val text: String,
    val isSent: Boolean,
    val senderName: String? = null,
    val timestamp: String? = null,
    val eventType: MessageEventType? = null,
    val sessionId: Long? = null,
)
