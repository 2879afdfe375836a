/*
 * Three nullable strings, each defaulting to null, with a generated Moshi adapter.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropostaDestino(val url: String? = null, val rotulo: String? = null, val motivo: String? = null)
