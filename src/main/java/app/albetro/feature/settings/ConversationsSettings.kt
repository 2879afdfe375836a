/*
 * Holds seven optional conversation settings, each defaulting to null, so any key may be absent or
 * null in JSON.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationsSettings(
    val whatsappInstanceIsolation: Boolean? = null,
    val sendReadReceipts: Boolean? = null,
    val sendTypingIndicator: Boolean? = null,
    val autoTranscribeAudio: Boolean? = null,
    val autoOpenContactPanel: Boolean? = null,
    val hideCountryCode: Boolean? = null,
    val defaultCountryCode: String? = null
)
