package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** Tetos de gasto por plataforma. */
@JsonClass(generateAdapter = true)
data class PlatformSpendCaps(val meta: Double? = null, val google: Double? = null, val tiktok: Double? = null)
