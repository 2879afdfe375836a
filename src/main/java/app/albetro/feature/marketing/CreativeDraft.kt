/*
 * Holds one creative draft whose only required value is id; every other property defaults to null
 * when missing from JSON.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreativeDraft(
  val id: Int,
  val productId: Int? = null,
  val productTitle: String? = null,
  val angle: String? = null,
  val imageUrl: String? = null,
  val headline: String? = null,
  val body: String? = null,
  val status: String? = null,
)
