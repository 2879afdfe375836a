/*
 * Moshi-generated JSON body carrying an optional title and value, both defaulting to null.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateDealRequest(
    val title: String? = null,
    val value: Double? = null
)
