package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

// Generic `{ ids: [...] }` request body.
@JsonClass(generateAdapter = true)
data class BulkIdsBody(
    val ids: List<Long>
)
