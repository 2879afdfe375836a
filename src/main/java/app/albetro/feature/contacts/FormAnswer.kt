/*
 * Holds one answered form field read from JSON; every field defaults to null.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormAnswer(
    val id: String? = null,
    val label: String? = null,
    val value: String? = null,
    val type: String? = null,
)
