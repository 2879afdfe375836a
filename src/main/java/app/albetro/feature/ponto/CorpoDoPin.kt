/*
 * Holds a single pin string that Moshi reads and writes as a one-key JSON object.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoPin(val pin: String)
