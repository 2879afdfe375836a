/*
 * Outcome of one mutation: its client id, its status, and an optional revision and error.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailMutateResult(
    val clientMutationId: String,
    val status: String,
    val resultRevision: String? = null,
    val error: String? = null,
)
