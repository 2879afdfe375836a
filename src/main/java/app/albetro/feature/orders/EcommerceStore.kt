/*
 * Describes a store record whose id and platform are required and whose name, identifier and
 * status are optional.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EcommerceStore(
  val id: Int,
  val platform: String,
  val storeName: String? = null,
  val storeIdentifier: String? = null,
  val status: String? = null,
)
