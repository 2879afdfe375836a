/*
 * Moshi JSON model of five optional strings, each defaulting to null when absent.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactPatchBody(
  val name: String? = null,
  val phone: String? = null,
  val email: String? = null,
  val cep: String? = null,
  val channel: String? = null,
)
