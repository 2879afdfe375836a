package app.ponto

import app.albetro.feature.ponto.MinhaMarcacao
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle

/** Textos e formatos usados para desenhar o espelho de ponto. */
internal object PunchFormatter {

    // ── O espelho ────────────────────────────────────────────────────

    /** Direção · horário · forma de autenticação da marcação. */
    internal fun describePunch(m: MinhaMarcacao): String {
        // The time comes from formatInstant, not from timeFormatter.
        val quando = PontoFormatter.dataHora(m.punchedAt)
        // Any value other than "face" or "pin" reads as Manual.
        val como = when (m.authMethod) {
            "face" -> "Facial"
            "pin" -> "PIN"
            else -> "Manual"
        }
        // Three parts joined by " · ", for example "<direction> · <time> · PIN".
        return "${PontoFormatter.punchTypeLabel(m.direction)} · $quando · $como"
    }

    /** Datas em "dd/MM/uuuu", recusando datas inválidas. */
    internal val dateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT)

    /** Horas em "HH:mm", recusando horários inválidos. */
    internal val timeFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("HH:mm").withResolverStyle(ResolverStyle.STRICT)

    /** Os tipos que não estão ocultos, na ordem declarada. */
    internal val visibleItems =
        HtmlStripper.entries.filter { !it.hidden }
}
