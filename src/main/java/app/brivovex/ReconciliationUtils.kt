package app.brivovex

import app.albetro.feature.financeiro.SugestaoDeCasamento
import app.albetro.feature.financeiro.TituloDaBaixa

/** Texto em PT para cada `reason` de recusa. */
internal val reasonMessages = mapOf(
    "counterpart_consumed" to "o título já tinha sido baixado por outro lançamento",
    "conflict" to "outro lançamento disputou o mesmo título",
    "period_locked" to "o período está fechado",
    "ambiguous" to "havia dois títulos empatados — a máquina não escolhe por você",
    "empate" to "havia dois títulos empatados — a máquina não escolhe por você",
    "tx_already_matched" to "o lançamento já tinha outra conciliação viva",
    "moeda_diferente" to "o título está em outra moeda que a conta do lançamento",
    "tx_not_reconcilable" to "o lançamento foi tirado da fila (ignorado)",
    "debit_claimed_by_order" to "o débito já é o lastro de uma ordem de pagamento",
    "notfound" to "a sugestão sumiu antes de confirmar (outro passe a resolveu)",
)

/** Data ISO `yyyy-MM-dd`. */
private val isoDatePattern = Regex("^\\d{4}-\\d{2}-\\d{2}$")

/** A data aparada, se tiver o formato ISO; `null` = data ausente ou mal formada. */
internal fun normalizeDate(value: String?): String? =
    value?.trim()?.takeIf { isoDatePattern.matches(it) }

/**
 * Só a sugestão de maior confiança, ÚNICA no topo e >= limiar, é confirmável.
 * Empate no topo bloqueia a linha; confiança abaixo do limiar também.
 */
internal fun pickEligibility(threshold: Int, candidatos: List<SugestaoDeCasamento>): Elegibilidade =
    when {
        // With no candidates the row is ineligible and zero are tied, whatever the threshold.
        candidatos.isEmpty() -> Elegibilidade(false, null, EligibilityReason.SEM_CANDIDATO, 0)
        else -> {
            // maxBy throws on an empty list, and the isEmpty branch above guards it. The
            // first-wins pick on ties never reaches the result, because ties are rejected below.
            val top = candidatos.maxBy { it.confidence }   // a primeira se houver empate
            // This counts the top itself, so a unique top gives 1. For example, confidences 90, 90
            // and 70 give 2.
            val tied = candidatos.count { it.confidence == top.confidence }
            when {
                // The threshold is checked before ties. A tied top below the threshold reports
                // ABAIXO_DO_LIMIAR, still carrying the tie count. Confidence equal to the
                // threshold passes.
                top.confidence < threshold ->
                    Elegibilidade(false, null, EligibilityReason.ABAIXO_DO_LIMIAR, tied)
                tied > 1 ->
                    Elegibilidade(false, null, EligibilityReason.EMPATE, tied)
                else -> Elegibilidade(true, top.matchId, null, 1)
            }
        }
    }

/** Nome do fornecedor, descrição ou, na falta dos dois, o id do título. */
internal fun titleLabel(titulo: TituloDaBaixa): String =
    titulo.supplierName?.trim()?.takeIf { it.isNotEmpty() }
        ?: titulo.description?.trim()?.takeIf { it.isNotEmpty() }
        ?: "Título #${titulo.id}"
