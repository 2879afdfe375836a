/*
 * Holds an order's resolved status: semantic, label and color, each defaulting to null.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderResolvedStatus(
  val semantic: String? = null,
  val label: String? = null,
  val color: String? = null
)
