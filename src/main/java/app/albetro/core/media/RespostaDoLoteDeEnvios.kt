/*
 * Holds a list of EnvioAbertoNoLote, empty by default.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDoLoteDeEnvios(val envios: List<EnvioAbertoNoLote> = listOf())
