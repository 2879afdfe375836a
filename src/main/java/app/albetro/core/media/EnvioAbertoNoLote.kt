/*
 * Data holder for EnvioAbertoNoLoteJsonAdapter; all five fields are nullable and default to null,
 * so any of them may be absent.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnvioAbertoNoLote(
    val token: String? = null,
    val partes: Int? = null,
    val parteBytes: Int? = null,
    val direto: PartesDiretasDoEnvio? = null,
    val recusa: RecusaNoLoteDeEnvios? = null,
)
