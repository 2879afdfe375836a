/*
 * Holds one dashboard goal's id, name, and target, current and progress amounts, plus an optional
 * type.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardGoal(
    val id: Int,
    val name: String,
    val target: Double,
    val current: Double,
    val progress: Double,
    val type: String? = null,
)
