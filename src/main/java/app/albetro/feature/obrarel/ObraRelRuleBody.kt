/*
 * Carries rule settings in which all six properties are required and non-null, with no id.
 */
package app.albetro.feature.obrarel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObraRelRuleBody(
    val name: String,
    val method: String,
    val isActive: Boolean,
    val maxDealsPerUser: Int,
    val userIds: String,
    val sourceFilters: String,
)
