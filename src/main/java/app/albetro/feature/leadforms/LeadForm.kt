/*
 * Holds a lead form's identifiers, display text, timestamps and ordered list of fields, with every
 * property nullable and defaulting to null.
 */
package app.albetro.feature.leadforms

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeadForm(
    val id: Int? = null,
    val name: String? = null,
    val publicId: String? = null,
    val slug: String? = null,
    val buttonText: String? = null,
    val fields: List<LeadFormField>? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
