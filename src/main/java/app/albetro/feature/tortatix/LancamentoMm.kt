package app.albetro.feature.tortatix

import com.squareup.moshi.JsonClass

/**
 * Um lançamento financeiro da Madeira Madeira.
 */
@JsonClass(generateAdapter = true)
data class LancamentoMm(
    val id: String = "",
    val description: String? = null,
    val amount: Double? = null,
    val status: String? = null,
    val dueDate: String? = null,
    val paidDate: String? = null,
    val documentNumber: String? = null,
)
