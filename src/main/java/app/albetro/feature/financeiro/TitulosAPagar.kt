package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Resumo dos títulos a pagar. Valores `*Cents` em centavos; campos opcionais
 * ficam null quando ausentes no JSON.
 */
@JsonClass(generateAdapter = true)
data class TitulosAPagar(
    val horizonDays: Int = 7,
    val dueSoonCount: Int = 0,
    val dueSoonCents: Long? = null,
    val overdueCount: Int = 0,
    val overdueCents: Long? = null,
    val openCount: Int = 0,
    val openCents: Long? = null,
    val unparsableCount: Int = 0,
    val bankPaidCount: Int? = null,
    val bankPaidCents: Long? = null,
    val bankPaidOverdueCount: Int? = null,
    val quitadosSemSaida: Quitados? = null,
    val arquivo: ResumoDoArquivo? = null,
    val dueSoon: List<TituloAPagar> = emptyList(),
)
