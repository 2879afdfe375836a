/*
 * Holds optional state, result and error, each null when absent from JSON.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreativeJobStatus(
    val state: String? = null,
    val result: CreativeJobResult? = null,
    val error: String? = null,
)
