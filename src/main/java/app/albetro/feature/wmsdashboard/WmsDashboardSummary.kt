/*
 * Carries an optional low-stock count, read and written by a Moshi-generated adapter.
 */
package app.albetro.feature.wmsdashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WmsDashboardSummary(
    val lowStockCount: Int? = null
)
