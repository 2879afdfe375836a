/*
 * Moshi-serializable wrapper holding two optional PromoteCandidate lists, both defaulting to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsToPromoteResponse(
  val products: List<PromoteCandidate>? = null,
  val winners: List<PromoteCandidate>? = null,
)
