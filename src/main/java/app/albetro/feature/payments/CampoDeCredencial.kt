/*
 * Describes one credential input field, decodable from JSON; absent keys fall back to empty text
 * or null.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampoDeCredencial(
    val chave: String = "",
    val rotulo: String = "",
    val placeholder: String? = null,
    val secreto: Boolean? = null,
    val opcoes: List<OpcaoDoCampo>? = null,
    val ajuda: String? = null,
)
