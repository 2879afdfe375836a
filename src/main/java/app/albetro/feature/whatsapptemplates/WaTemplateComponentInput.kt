/*
 * A template component entry for JSON, with snake_case keys mapped through @Json. Every field
 * except type is optional and defaults to null, including the nested example and the buttons list.
 */
package app.albetro.feature.whatsapptemplates

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaTemplateComponentInput(
    val type: String,
    val format: String? = null,
    val text: String? = null,
    val example: WaTemplateExample? = null,
    @Json(name = "add_security_recommendation") val addSecurityRecommendation: Boolean? = null,
    @Json(name = "code_expiration_minutes") val codeExpirationMinutes: Int? = null,
    val buttons: List<WaTemplateButtonInput>? = null
)
