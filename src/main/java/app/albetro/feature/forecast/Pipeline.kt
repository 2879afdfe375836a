/*
 * Moshi-mapped pipeline record; only id is required, and the other fields take defaults when
 * absent.
 */
package app.albetro.feature.forecast

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pipeline(
    val id: Long,
    val name: String = "",
    val workspaceId: Long? = null,
    val isDefault: Boolean? = null,
)
