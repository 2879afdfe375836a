/*
 * Moshi JSON model of three optional strings, each defaulting to null.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactPatchResponse(
  val name: String? = null,
  val phone: String? = null,
  val email: String? = null,
)
