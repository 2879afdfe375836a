package app.albetro.feature.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * templateId is read from and written to the JSON key "id". name and language have no default, so
 * a missing key fails parsing. Example key: "hello-pt_BR".
 */
@JsonClass(generateAdapter = true)
data class TemplateAprovado(
    @Json(name = "id") val templateId: String? = null,
    val name: String,
    val status: String? = null,
    val category: String? = null,
    val language: String,
    val components: List<ComponenteDoTemplate>? = null
) {
    // Falls back to "name-language" when the template has no id
    val chave: String
        get() = templateId ?: "$name-$language"
}
