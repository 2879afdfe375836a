/*
 * Request body carrying an optional pipeline id, null by default.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SemearEtapasBody(val pipelineId: Int? = null)
