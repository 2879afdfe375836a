/*
 * Config values whose defaults are enabled false and every other property null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttrTikTokCfg(
    val enabled: Boolean = false,
    val pixelId: String? = null,
    val accessToken: String? = null,
    val sendPurchase: Boolean? = null,
    val sendLead: Boolean? = null,
)
