package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

/** Storefront per-site display settings. All fields optional. */
@JsonClass(generateAdapter = true)
data class StorefrontSettings(
    val showPrices: Boolean? = null,
    val showStock: Boolean? = null,
    val ctaText: String? = null,
    val whatsappNumber: String? = null,
)
