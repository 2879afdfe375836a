/*
 * Holds an optional header_text list of strings and a nested body_text list of string lists; an
 * absent key leaves its field null.
 */
package app.albetro.feature.whatsapptemplates

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaTemplateExample(
    @Json(name = "header_text") val headerText: List<String>? = null,
    @Json(name = "body_text") val bodyText: List<List<String>>? = null,
)
