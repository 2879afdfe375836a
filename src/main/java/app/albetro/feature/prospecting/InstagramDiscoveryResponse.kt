package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

/** Response envelope with `profiles`, `freshness` and `estimatedCost`. */
@JsonClass(generateAdapter = true)
data class InstagramDiscoveryResponse(
    val profiles: List<InstagramDiscoveryProfile> = emptyList(),
    val freshness: InstagramDiscoveryFreshness? = null,
    val estimatedCost: Double? = null,
)
