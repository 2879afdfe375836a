package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a request may set any subset of title, order and type.
 */
@JsonClass(generateAdapter = true)
data class UpdateColumnRequest(
    /** The new title for the column. */
    val title: String? = null,
    /** The new display order for the column. */
    val order: Int? = null,
    val type: String? = null,
)
