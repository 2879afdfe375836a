/*
 * Describes one mutation for an account, optionally tied to a message, with a free-form payload
 * map.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailMutation(
  val clientMutationId: String,
  val type: String,
  val accountId: Int,
  val messageId: Int? = null,
  val payload: Map<String, Any?> = emptyMap(),
)
