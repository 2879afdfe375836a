/*
 * Pairs a document string with a required DocVigente and an optional AceiteAnterior.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class PendenciaDeAceite(val doc: String, val current: DocVigente, val latest: AceiteAnterior? = null)
