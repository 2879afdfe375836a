/*
 * Outcome of applying a cycle count; each field defaults when its JSON key is absent.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CycleCountApplyResult(
    val ok: Boolean = false,
    val adjustedItems: Int = 0,
    val parciais: List<ParcialDoBalanco>? = null,
)
