/*
 * Pairs a required integer id with an optional name for Moshi JSON.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PipelineOption(
    val id: Int,
    val name: String? = null,
)
