/*
 * Wraps a list of PendenciaDeAceite items under one field, pendentes, which defaults to empty.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReaceiteResposta(val pendentes: List<PendenciaDeAceite> = emptyList())
