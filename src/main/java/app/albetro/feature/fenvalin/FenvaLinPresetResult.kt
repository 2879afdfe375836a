/*
 * Holds a preset name, created and skipped counts, an optional warehouse id and warnings.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenvaLinPresetResult(
    val preset: String,
    val warehouseId: Long? = null,
    val created: Int,
    val skipped: Int,
    val warnings: List<String> = emptyList(),
)
