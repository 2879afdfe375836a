/*
 * Request body naming a preset, optionally scoped to one warehouse id.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyPresetBody(
    val preset: String,
    val warehouseId: Long? = null,
)
