/*
 * Campaign record where only id is required; the six other fields default to null, and the counts
 * are Doubles.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudioCampaign(
    val id: Int,
    val name: String? = null,
    val coverImageUrl: String? = null,
    val skuCount: Double? = null,
    val revenue: Double? = null,
    val orders: Double? = null,
    val landingPath: String? = null,
)
