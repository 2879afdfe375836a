/*
 * One review item; every field is nullable and defaults to null when absent.
 */
package app.albetro.feature.zalbetec

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmReviewItem(
    val sequence: Int? = null,
    val code: String? = null,
    val description: String? = null,
    val state: String? = null,
    val needsDecision: Boolean? = null,
)
