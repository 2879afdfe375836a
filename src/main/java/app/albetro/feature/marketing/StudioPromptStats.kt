/*
 * Holds optional numeric statistics as doubles and an optional list of asset type strings, all
 * null by default.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudioPromptStats(
    val total: Double? = null,
    val champions: Double? = null,
    val withVolume: Double? = null,
    val challengers: Double? = null,
    val assetTypes: List<String>? = null,
)
