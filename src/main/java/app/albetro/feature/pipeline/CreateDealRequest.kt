/*
 * Immutable data class with a Moshi-generated JSON adapter; only value is optional and defaults to
 * null.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateDealRequest(
    val title: String,
    val columnId: Long,
    val customerId: Long,
    val value: Double? = null
)
