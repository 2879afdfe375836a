/*
 * Holds three optional text fields, each defaulting to null when omitted.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutDaLojaDoCobrar(
    val plataforma: String? = null,
    val motivo: String? = null,
    val bloqueio: String? = null,
)
