/*
 * Sales cadence as read from JSON, where only id and name are required. Every other property falls
 * back to null when absent, and Moshi generates the adapter.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesCadence(
    val id: Int,
    val name: String,
    val description: String? = null,
    val executeOnWeekends: Boolean? = null,
    val executeStartHour: Int? = null,
    val executeEndHour: Int? = null,
    val isActive: Boolean? = null,
    val totalSteps: Int? = null,
    val enrolledCount: Int? = null,
    val completedCount: Int? = null,
    val convertedCount: Int? = null,
    val createdAt: String? = null,
)
