/*
 * Quick labor entry with quantities held as strings; qtyGood, qtyScrap and source are required,
 * the rest nullable.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickLaborRequest(
    val woOperationId: Long?,
    val qtyGood: String,
    val qtyScrap: String,
    val scrapReasonId: Long?,
    val scrapReasonCode: String?,
    val notes: String?,
    val source: String
)
