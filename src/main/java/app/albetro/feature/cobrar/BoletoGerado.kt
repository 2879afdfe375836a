/*
 * Carries generated boleto details parsed from JSON by Moshi.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

/**
 * Missing keys leave these fields null.
 */
@JsonClass(generateAdapter = true)
data class BoletoGerado(
    val linhaDigitavel: String? = null,
    val emv: String? = null,
    val nossoNumero: String? = null,
    val vencimento: String? = null,
)
