/*
 * Bundles three optional stat groups, each defaulting to null when omitted.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardCombined(
    val stats: DashboardStats? = null,
    val enterprise: EnterpriseStats? = null,
    val roi: RoiStats? = null,
)
