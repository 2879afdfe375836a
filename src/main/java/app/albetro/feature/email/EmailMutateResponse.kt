/*
 * Holds EmailMutateResult entries; the list defaults to empty when not supplied.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailMutateResponse(val results: List<EmailMutateResult> = emptyList())
