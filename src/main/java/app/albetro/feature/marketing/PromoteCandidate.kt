/*
 * Moshi-serializable record keyed by a required id; its five other fields default to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoteCandidate(
  val id: String,
  val title: String? = null,
  val imageUrl: String? = null,
  val reason: String? = null,
  val metaRoas: Double? = null,
  val metaSpend: Double? = null,
)
