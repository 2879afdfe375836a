/*
 * Holds one dashboard column's deal count and total deal value.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealsByColumn(val columnId: Int, val columnTitle: String, val count: Int, val value: Double)
