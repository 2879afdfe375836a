package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

// Shape for entries in `skipped[]`.
@JsonClass(generateAdapter = true)
data class BulkArchiveSkipped(
    val id: Long,
    val reason: String
)
