/*
 * Moshi-serialized body for updating a lead form, where every property is optional and defaults to
 * null.
 */
package app.albetro.feature.leadforms

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateLeadFormBody(
    val name: String? = null,
    val slug: String? = null,
    val buttonText: String? = null,
    val fields: List<LeadFormField>? = null,
)
