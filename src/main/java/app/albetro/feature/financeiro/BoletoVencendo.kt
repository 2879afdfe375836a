/*
 * Maps a boleto's id, cent amount, due date and beneficiary; absent JSON keys use defaults.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoletoVencendo(
    val id: Long = 0,
    val amountCents: Long? = null,
    val dueDate: String? = null,
    val beneficiaryName: String? = null,
)
