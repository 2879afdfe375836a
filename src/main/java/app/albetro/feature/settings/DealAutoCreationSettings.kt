/*
 * Holds optional deal auto-creation settings; every property is nullable and defaults to null.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealAutoCreationSettings(
    val autoCreateDealsEnabled: Boolean? = null,
    val defaultPipelineId: Long? = null,
    val defaultColumnId: Long? = null,
    val dealNameTemplate: String? = null,
    val deduplicationMode: String? = null,
)
