/*
 * Carries a required status with optional inspection notes and a photo list.
 */
package app.albetro.feature.returns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnStatusBody(
    val status: String,
    val inspectionNotes: String? = null,
    val inspectionPhotos: List<String>? = null,
)
