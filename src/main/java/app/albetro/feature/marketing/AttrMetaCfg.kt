/*
 * Holds an enabled flag, an optional pixel id, token and test event code, and optional per-event
 * send flags, all defaulted.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttrMetaCfg(
    val enabled: Boolean = false,
    val pixelId: String? = null,
    val conversionApiEnabled: Boolean? = null,
    val conversionApiToken: String? = null,
    val testEventCode: String? = null,
    val sendPurchase: Boolean? = null,
    val sendLead: Boolean? = null,
    val sendAddToCart: Boolean? = null,
)
