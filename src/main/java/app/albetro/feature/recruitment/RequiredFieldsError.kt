/*
 * An error payload: a message, the missing required fields, and a stage name.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequiredFieldsError(
    val error: String? = null,
    val missingFields: List<RequiredField>? = null,
    val stageName: String? = null,
)
