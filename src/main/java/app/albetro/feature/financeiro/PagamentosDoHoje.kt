package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Counts/totais da fila + tabela de "vencendo" + tabela de aprovação. */
@JsonClass(generateAdapter = true)
data class PagamentosDoHoje(
    val queueCount: Int? = null,
    val queueCents: Long? = null,
    val overdueCount: Int = 0,
    val overdueCents: Long? = null,
    val dueSoonCount: Int = 0,
    val dueSoonCents: Long? = null,
    val dueSoon: List<BoletoVencendo> = emptyList(),
    val unmatchedCount: Int? = null,
    val unmatchedCents: Long? = null,
    val suggestedCount: Int? = null,
    val suggestedCents: Long? = null,
    val matchedCount: Int? = null,
    val matchedCents: Long? = null,
    val prontosCount: Int? = null,
    val prontosCents: Long? = null,
    val prontosOverdueCount: Int? = null,
    val prontos: List<ProntoParaAprovar> = emptyList(),
    val voltaramSemPagar: Int? = null,
    val voltaramSemPagarCents: Long? = null,
)
