package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

// Archived count, the ids that were archived and the ids that were skipped
// with reasons.
//
// Defaults (0 / empty list) so a response that omits a field still
// deserializes; the generated adapter falls back to the Kotlin defaults
// when the JSON key is missing.
@JsonClass(generateAdapter = true)
data class BulkArchiveResponse(
    val archived: Int = 0,
    val archivedIds: List<Long> = emptyList(),
    val skipped: List<BulkArchiveSkipped> = emptyList()
)
