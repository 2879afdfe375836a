/*
 * Request body carrying the id of the message that was read.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadReceiptBody(val messageId: Long)
