/*
 * Holds one advertising campaign as read from JSON. Only id is required. Every other field,
 * budgets and times included, stays a raw string that is null when the key is absent.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaAdsCampaign(
    val id: String,
    val name: String? = null,
    val status: String? = null,
    val objective: String? = null,
    @Json(name = "daily_budget") val dailyBudget: String? = null,
    @Json(name = "lifetime_budget") val lifetimeBudget: String? = null,
    @Json(name = "start_time") val startTime: String? = null,
    @Json(name = "stop_time") val stopTime: String? = null,
    @Json(name = "created_time") val createdTime: String? = null,
)
