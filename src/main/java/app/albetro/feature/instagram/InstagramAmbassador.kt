/*
 * Ambassador record read through a generated Moshi adapter. @Json maps snake_case keys such as
 * total_clicks to properties; only id and name must be present, and the rest fall back to
 * defaults.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InstagramAmbassador(
  val id: Int,
  val name: String,
  val instagram: String? = null,
  val tiktok: String? = null,
  @Json(name = "commission_pct") val commissionPct: Double = 0.0,
  @Json(name = "total_clicks") val totalClicks: Int = 0,
  @Json(name = "total_sales") val totalSales: Int = 0,
  @Json(name = "total_revenue") val totalRevenue: Int = 0,
  @Json(name = "tracking_code") val trackingCode: String = "",
)
