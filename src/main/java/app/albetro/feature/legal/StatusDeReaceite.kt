/*
 * Groups PendenciaDeAceite and AvisoDeVersaoFutura lists, the podeAceitar flag and two optional
 * strings; every field has a default.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusDeReaceite(
    val pendentes: List<PendenciaDeAceite> = emptyList(),
    val avisos: List<AvisoDeVersaoFutura> = emptyList(),
    val podeAceitar: Boolean = false,
    val empresa: String? = null,
    val quem: String? = null,
)
