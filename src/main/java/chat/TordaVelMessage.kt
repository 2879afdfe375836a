/*
 * Immutable record of one chat message. Sender, timestamp, event type, session and options are
 * nullable, and images default to an empty list.
 */
package chat

data class TordaVelMessage(
    val id: Long,
    val text: String,
    val isSent: Boolean,
    val senderName: String? = null,
    val timestamp: String? = null,
    val eventType: MessageEventType? = null,
    val sessionId: Long? = null,
    val opcoesDoDado: List<String>? = null,
    val imagens: List<String> = emptyList(),
)
