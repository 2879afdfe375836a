package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Lançamento do extrato bancário (contraparte/descrição crua). */
@JsonClass(generateAdapter = true)
data class LancamentoDoBanco(
    val id: Long = 0,
    val postedAt: String? = null,
    val amountCents: Long? = null,
    val direction: String? = null,
    val descriptionRaw: String? = null,
    val counterpartyName: String? = null,
)
