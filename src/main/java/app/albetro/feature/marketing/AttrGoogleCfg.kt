/*
 * Holds eight settings with defaults, so an empty JSON object maps to enabled = false and every
 * other field null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttrGoogleCfg(
    val enabled: Boolean = false,
    val customerId: String? = null,
    val conversionLabel: String? = null,
    val conversionApiEnabled: Boolean? = null,
    val sendPurchase: Boolean? = null,
    val sendLead: Boolean? = null,
    val ga4MeasurementId: String? = null,
    val ga4ApiSecret: String? = null
)
