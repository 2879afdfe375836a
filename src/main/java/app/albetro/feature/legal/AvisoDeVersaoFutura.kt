/*
 * Moshi-parsed notice in which url and aceitaEm default to null and the other five string fields
 * are required.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvisoDeVersaoFutura(
    val doc: String,
    val titulo: String,
    val version: String,
    val vigenteEm: String,
    val url: String? = null,
    val versaoAceita: String,
    val aceitaEm: String? = null,
)
