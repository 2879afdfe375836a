/*
 * Decoded bulk delete result; every field is optional and defaults to null.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkDeleteResponse(
    val success: Boolean? = null,
    val deletedCount: Int? = null,
    val jobId: String? = null,
)
