/*
 * Describes one input of a lead form: its type, label, placeholder, choice options, default value,
 * validation string and follow-up question, all optional with null defaults.
 */
package app.albetro.feature.leadforms

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeadFormField(
    val id: String? = null,
    val type: String? = null,
    val label: String? = null,
    val placeholder: String? = null,
    val required: Boolean? = null,
    val options: List<String>? = null,
    val defaultValue: String? = null,
    val validation: String? = null,
    val followUpQuestion: String? = null
)
