/*
 * Request body holding only an optional caption for a client.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoEnvioAoCliente(
    val caption: String? = null,
)
