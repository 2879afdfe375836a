package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** Ambassador PATCH body — all fields optional. */
@JsonClass(generateAdapter = true)
data class AmbassadorPatchBody(
    val name: String? = null,
    val instagram: String? = null,
    val tiktok: String? = null,
    val commissionPct: Double? = null,
    val isActive: Boolean? = null,
)
