package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Metadata del prompt usado para generar el asset. Viene como
 * `creative` en cada asset.
 */
@JsonClass(generateAdapter = true)
data class MediaAssetCreative(
    val prompt: String? = null,
    val aiRunId: Long? = null,
    val productIds: List<Long>? = null,
    val productNames: List<String>? = null,
)
