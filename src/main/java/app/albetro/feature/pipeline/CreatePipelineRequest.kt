/*
 * JSON request body with one required string field, name, read and written through Moshi.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePipelineRequest(val name: String)
