/*
 * Holds one message in the shape the JSON gives it and turns it into the app's chat Message. Most
 * fields pass straight through. The event type, bridge session id and bridge options are pulled
 * out of the loosely typed aiMetadata map, and any type mismatch there quietly yields null.
 */
package app.albetro.feature.tordavel

import chat.BridgeOption
import chat.Message
import chat.MessageEventType
import com.squareup.moshi.JsonClass
import support.MediaAttachments

@JsonClass(generateAdapter = true)
data class TordaVelRawMessage(
    val id: Long,
    val text: String? = null,
    val isSent: Boolean = false,
    val senderName: String? = null,
    val timestamp: String? = null,
    val mediaType: String? = null,
    val mediaPath: String? = null,
    val aiMetadata: Map<String, Any?>? = null
) {
    fun toMessage(): Message {
        // A missing key, a null map or a non-string value all give null here.
        val eventTypeStr = aiMetadata?.get("eventType") as? String
        // This is null unless some MessageEventType's value equals the string exactly.
        val eventType = MessageEventType.all.find { it.value == eventTypeStr }
        // bridgeSessionId accepts several numeric forms: 12.0 becomes 12, "42" becomes 42, and
        // "abc" or any other type becomes null.
        return Message(
            id = id,
            text = text ?: "",
            isSent = isSent,
            senderName = senderName,
            createdAtRemote = timestamp,
            aiEventType = eventType,
            bridgeSessionId = when (val v = aiMetadata?.get("bridgeSessionId")) {
                is Long -> v
                is Int -> v.toLong()
                is Double -> v.toLong()
                is String -> v.toLongOrNull()
                else -> null
            },
            bridgeOptions = (aiMetadata?.get("opcoes") as? List<*>)?.mapNotNull {
                // Entries in "opcoes" that are not objects are dropped rather than failing the
                // whole message.
                val m = it as? Map<*, *> ?: return@mapNotNull null
                val label = m["label"] as? String
                val payload = m["payload"] as? String
                // An option needs both label and payload to be non-empty. For example,
                // {"label":"Yes","payload":""} is dropped. If no options survive, takeIf turns the
                // empty list into null.
                if (label.isNullOrEmpty() || payload.isNullOrEmpty()) null else BridgeOption(label, payload)
            }?.takeIf { it.isNotEmpty() },
            images = MediaAttachments.build(mediaType, mediaPath, aiMetadata)
        )
    }
}
