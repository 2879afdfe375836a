/*
 * Holds an order list entry's shipping details; every field defaults to null.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderListShipping(
  val method: String? = null,
  val carrier: String? = null,
  val trackingCode: String? = null,
  val trackingUrl: String? = null
)
