/*
 * Holds four optional strings, each defaulting to null, for a generated Moshi adapter to decode.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerPreview(
    val text: String? = null,
    val senderLabel: String? = null,
    val kind: String? = null,
    val emphasis: String? = null,
)
