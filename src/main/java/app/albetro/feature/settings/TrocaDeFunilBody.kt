/*
 * Request body carrying a required pipeline id and an optional column id.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrocaDeFunilBody(val defaultPipelineId: Int, val defaultColumnId: Int? = null)
