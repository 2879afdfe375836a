/*
 * Models one form submission for Moshi; only id is required, and the other fields default to null.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormSubmission(
    val id: Int,
    val formName: String? = null,
    val submittedAt: String? = null,
    val answers: List<FormAnswer>? = null,
)
