/*
 * Request body holding one phone string, serialized by a generated Moshi adapter.
 */
package app.albetro.feature.newentity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComposeChatBody(val phone: String)
