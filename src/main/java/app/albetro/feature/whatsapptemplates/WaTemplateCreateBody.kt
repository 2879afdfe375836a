/*
 * Holds a template's name, category, language and components for JSON encoding through its
 * adapter.
 */
package app.albetro.feature.whatsapptemplates

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaTemplateCreateBody(
    val name: String,
    val category: String,
    val language: String,
    val components: List<WaTemplateComponentInput>,
)
