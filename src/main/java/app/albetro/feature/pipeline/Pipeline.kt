/*
 * JSON model of a pipeline; workspaceId and isDefault may be absent.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pipeline(
    val id: Long,
    val name: String,
    val workspaceId: Long? = null,
    val isDefault: Boolean? = null,
)
