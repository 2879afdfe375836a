/*
 * One component of a received template; WaTemplate picks these by type.
 */
package app.albetro.feature.whatsapptemplates

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaTemplateComponent(
    val type: String,
    val text: String? = null,
    val format: String? = null
)
