/*
 * Moshi-generated JSON model holding counted items plus a status that defaults to in_progress.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCycleCountItemsBody(
    val items:  List<ItemContadoBody>,
    val status: String = "in_progress",
)
