/*
 * Holds one cadence step; only id, stepOrder and channel are required, and the six others default
 * to null.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesCadenceStep(
    val id: Long,
    val stepOrder: Int,
    val channel: String,
    val delayDays: Int? = null,
    val delayHours: Int? = null,
    val subject: String? = null,
    val templateContent: String? = null,
    val callScript: String? = null,
    val taskDescription: String? = null,
)
