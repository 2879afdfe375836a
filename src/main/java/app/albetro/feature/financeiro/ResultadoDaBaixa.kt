/*
 * Settlement result whose four fields are all nullable and default to null when a key is absent.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultadoDaBaixa(
    val baixado: Boolean? = null,
    val alreadySettled: Boolean? = null,
    val codigoBaixa: String? = null,
    val amountCents: Long? = null,
)
