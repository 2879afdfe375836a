/*
 * Wraps a single required string, codigo, for JSON exchange.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodigoDeReconfirmacao(
    val codigo: String,
)
