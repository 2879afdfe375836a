/*
 * Holds one required Long, chatId, converted to and from JSON by Moshi.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridgeThreadResponse(val chatId: Long)
