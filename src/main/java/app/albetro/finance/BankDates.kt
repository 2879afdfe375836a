/*
 * Formats ISO dates as day/month and turns bank signals into a Motivo, or PlaceholderState when no
 * signal applies; describeBankStatus uses toDayMonth for every date it shows.
 */
package app.albetro.finance

import app.albetro.status.StatusNote
import status.Severity

object BankDates {

    /** O ISO vira dia/mês: '2026-07-09' → '09/07'. */
    fun toDayMonth(iso: String?): String? {
        // Only the digit shape is checked, so null or malformed input yields null rather than a
        // partial date.
        if (iso == null || !isoDatePattern.matches(iso)) return null
        return "${iso.substring(8, 10)}/${iso.substring(5, 7)}"
    }

    /**
     * O motivo do status no banco, em texto de pessoa, com o tom.
     */
    fun describeBankStatus(s: BankSignals): StatusNote = when {
        // Checks run in order and the first true one wins: removal beats status, and status beats
        // the DDA, CNPJ, block and payee flags.
        s.schedule?.removed == true -> Motivo(
            "saiu da agenda do banco${toDayMonth(s.schedule.date)?.let { " (era $it)" } ?: ""}", null)
        // Status 7 reads as scheduled with tone OK, and 1 as paid with FEITO; a missing or
        // malformed date drops only the date suffix.
        s.schedule?.status == 7 || s.schedule?.status == 1 -> {
            val d = toDayMonth(s.schedule.date)
            if (s.schedule.status == 7) {
                Motivo(if (d != null) "agendado no banco para $d" else "agendado no banco",
                    tom = Severity.OK)
            } else {
                Motivo(if (d != null) "pago no banco em $d" else "pago no banco",
                    tom = Severity.FEITO)
            }
        }
        s.outsideDda == true -> Motivo("fora do DDA", Severity.NEUTRO)
        s.otherCnpj == true -> Motivo("boleto contra outro CNPJ", null)
        s.blockedByBank == true -> Motivo("bloqueado pelo banco", null)
        s.payeeToConfirm == true -> Motivo("confirme o beneficiário", null)
        else -> PlaceholderState
    }

    val isoDatePattern = Regex("^\\d{4}-\\d{2}-\\d{2}\$")
}
