/*
 * Holds optional dashboard statistics, where each field becomes null when its JSON key is absent.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnterpriseStats(
    val topProducts:    List<TopProduct>? = null,
    val conversionRate: Double?           = null,
    val totalProducts:  Int?              = null,
    val closedDeals:    Int?              = null,
)
