/*
 * Data for sending a template, where templateName, language, bodyParams and renderedText are
 * required, while the header fields and buttonUrlParams default to null.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnviarTemplateBody(
    val templateName: String,
    val language: String,
    val bodyParams: List<String>,
    val renderedText: String,
    val headerParams: List<String>? = null,
    val headerMediaType: String? = null,
    val headerMediaUrl: String? = null,
    val buttonUrlParams: List<ParametroDoBotao>? = null
)
