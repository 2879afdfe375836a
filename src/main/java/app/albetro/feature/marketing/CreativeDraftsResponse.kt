package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** API returns {"drafts": [ ... ]}. */
@JsonClass(generateAdapter = true)
data class CreativeDraftsResponse(
    val drafts: List<CreativeDraft>? = null,
)
