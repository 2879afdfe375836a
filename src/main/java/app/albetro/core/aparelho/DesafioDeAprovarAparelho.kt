/*
 * Data holder for an optional nonce and an untyped contexto map.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DesafioDeAprovarAparelho(
    val nonce: String? = null,
    val contexto: Map<String, Any?>? = null,
)
