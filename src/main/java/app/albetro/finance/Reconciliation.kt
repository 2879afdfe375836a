/*
 * Holds the pure decision rules for matching statement entries to titles during the drain. They
 * are a table that turns confirmation failure codes into readable reasons, a shape check for date
 * strings, the choice of one suggestion among candidates, and a display name for a title. Callers
 * supply the candidates and the confidence threshold, then act on the returned Eligibility. The
 * codes "ambiguous" and "empate" map to the same text.
 */
package app.albetro.finance

import app.albetro.feature.financeiro.SugestaoDeCasamento
import app.albetro.feature.financeiro.TituloDaBaixa

/** Casamento da drenagem — núcleo puro. */
internal object Reconciliation {

    /** Código de falha da confirmação → explicação legível. */
    val FAILURE_REASONS: Map<String, String> = mapOf(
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

    /** AAAA-MM-DD válido (sem espaços nas pontas) ou null. */
    internal fun parseIsoDate(s: String?): String? {
        // The input is trimmed before matching, and the trimmed text is what gets returned. The
        // regex checks only digit counts, so an out-of-range month or day still passes.
        val t = s?.trim() ?: return null
        return if (DATE_PATTERN.matches(t)) t else null
    }

    val DATE_PATTERN = Regex("""^\d{4}-\d{2}-\d{2}$""")

    /** Casamento certo, pronto p/ drenar; inelegível, com o motivo, para qualquer mau sinal. */
    internal fun pickBestMatch(limiar: Int, candidatos: List<SugestaoDeCasamento>): Eligibility {
        if (candidatos.isEmpty()) {
            return Eligibility(
                elegivel = false,
                idDaSugestao = null,
                motivo = MatchReason.SEM_CANDIDATO,
                candidatosQuePassam = 0,
            )
        }
        // maxBy keeps the first of several equal maxima, so the tie count below stops the choice
        // from depending on list order.
        val melhor = candidatos.maxBy { it.confidence }
        // mesmo grau exato = dois títulos querendo o mesmo extrato; a máquina
        // não desempata sozinha nunca
        val empatados = candidatos.count { it.confidence == melhor.confidence }
        // The threshold is checked before the tie. If a tie sits below the threshold, the result
        // is ABAIXO_DO_LIMIAR, and candidatosQuePassam holds the number of candidates tied at the
        // top rather than the number that pass.
        if (melhor.confidence < limiar) {
            return Eligibility(
                elegivel = false,
                idDaSugestao = null,
                motivo = MatchReason.ABAIXO_DO_LIMIAR,
                candidatosQuePassam = empatados,
            )
        }
        // With threshold 80 and confidences 90, 90 and 70, two candidates tie at 90, so the result
        // is EMPATE with 2.
        if (empatados > 1) {
            return Eligibility(
                elegivel = false,
                idDaSugestao = null,
                motivo = MatchReason.EMPATE,
                candidatosQuePassam = empatados,
            )
        }
        // With threshold 80 and confidences 95 and 85, the 95 suggestion is unique, so its matchId
        // is returned as eligible.
        return Eligibility(
            elegivel = true,
            idDaSugestao = melhor.matchId,
            motivo = null,
            candidatosQuePassam = 1,
        )
    }

    /** Nome legível do título na prosa da linha. */
    internal fun displayName(p: TituloDaBaixa): String {
        // A null or blank supplier name falls through to the description, and then to the title's
        // id.
        val fornecedor = p.supplierName?.trim()?.takeIf { it.isNotEmpty() }
        if (fornecedor != null) return fornecedor
        val descricao = p.description?.trim()?.takeIf { it.isNotEmpty() }
        if (descricao != null) return descricao
        return "Título #${p.id}"
    }
}
