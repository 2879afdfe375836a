/*
 * Request body with one optional placeholder field, which is null unless set.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyPostBody(
  val placeholder: String? = null,
)
