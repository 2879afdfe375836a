/*
 * Groups optional Meta, Google and TikTok settings; any platform left out stays null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttrPlatforms(
    val meta: AttrMetaCfg? = null,
    val google: AttrGoogleCfg? = null,
    val tiktok: AttrTikTokCfg? = null,
)
