/*
 * Carries an optional enviado flag that defaults to null when absent.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodigoPedido(
    val enviado: Boolean? = null,
)
