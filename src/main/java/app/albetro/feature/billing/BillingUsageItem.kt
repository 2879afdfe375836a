/*
 * One usage entry: key, label and used are required; limit, resetsMonthly and unit default to
 * null.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingUsageItem(
    val key: String,
    val label: String,
    val used: Double,
    val limit: Int? = null,
    val resetsMonthly: Boolean? = null,
    val unit: String? = null,
)
