package app.albetro.feature.tags

import com.squareup.moshi.JsonClass

// ============================================================
// DTOs de Request (enviados ao servidor)
// ============================================================

@JsonClass(generateAdapter = true)
data class CreateTagRequest(
    val name: String,
    val color: String
)
