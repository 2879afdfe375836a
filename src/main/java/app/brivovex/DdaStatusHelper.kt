/*
 * Builds the short status phrase that compares a gesture's evidence with the bank's schedule.
 * Rules are checked in a fixed order, and the first one that applies is returned. A schedule that
 * left the bank comes before a scheduled or paid one, then the out-of-DDA flag, then three
 * blocking flags. If none applies, PlaceholderState.INSTANCE is returned.
 */
package app.brivovex

import app.albetro.finance.EvidenciaDoGesto as GestureEvidence
import app.albetro.finance.Motivo
import app.albetro.finance.PlaceholderState
import app.albetro.status.StatusNote as StatusResult

/**
 * Frase do confronto com o banco. Ordem importa: scheduledAtBank vence o resto.
 */
internal object DdaStatusHelper {
    private val datePattern = Regex("^\\d{4}-\\d{2}-\\d{2}$")
    /**
     * Only an exact yyyy-MM-dd string becomes day/month, so "1234-05-06" gives "05/06" wait no,
     * gives "06/05"; anything else, including surrounding spaces, gives null.
     */
    fun shortDate(iso: String?): String? =
        if (iso != null && datePattern.matches(iso)) "${iso.substring(8, 10)}/${iso.substring(5, 7)}" else null

    fun ddaStatus(e: GestureEvidence): StatusResult {
        val s = e.agendadoNoBanco
        // 1) saiu da agenda do banco
        if (s != null && s.sumiu) {
            val d = shortDate(s.dataPagamento)
            // This case has no tone, unlike the scheduled, paid and out-of-DDA cases.
            return Motivo(if (d != null) "saiu da agenda do banco (era $d)" else "saiu da agenda do banco", null)
        }
        // 2) agendado/pago no banco
        if ((s != null && s.situacao == 7) || (s != null && s.situacao == 1)) {
            val d = shortDate(s.dataPagamento)
            val label = when (s.situacao) {
                7 -> if (d != null) "agendado no banco para $d" else "agendado no banco"
                else -> if (d != null) "pago no banco em $d" else "pago no banco"
            }
            return Motivo(label, if (s.situacao == 7) StatusTone.OK else StatusTone.FEITO)
        }
        // 3) fora do DDA
        if (e.foraDoDda == true) return Motivo("fora do DDA", StatusTone.NEUTRO)
        // 4) divergência / fraude / conflito de PIN
        if (e.pagadorDivergente == true) return Motivo("boleto contra outro CNPJ", null)
        if (e.fraudeBloqueada == true) return Motivo("bloqueado pelo banco", null)
        if (e.pinConflictPendente == true) return Motivo("confirme o beneficiário", null)
        return PlaceholderState.INSTANCE
    }
}
