/*
 * Holds a wave suggestion. Every property has a default, so any key may be absent from the JSON.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaveSuggestResponse(
    val stageTitle: String? = null,
    val totalOrders: Int? = null,
    val totalSkus: Int? = null,
    val waves: List<WavePickWave> = emptyList(),
)
