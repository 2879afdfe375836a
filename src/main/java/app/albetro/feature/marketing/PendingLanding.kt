/*
 * Holds one landing entry; every property has a default, and the JSON key "id" maps to landingId.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingLanding(
    val kind: String = "",
    @Json(name = "id") val landingId: Int = 0,
    val name: String = "",
    val slug: String? = null,
    val publicUrl: String? = null,
    val image: String? = null,
    val linkedCampaign: LandingCampaignRef? = null
)
