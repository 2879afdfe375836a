/*
 * Downtime start request with a required reasonCode and category, and notes that may be null.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartDowntimeRequest(
    val reasonCode: String,
    val category: String,
    val notes: String?,
)
