/*
 * Turns employee, punch and adjustment data into display strings for the time-clock screens, with
 * no I/O. Each helper stands alone and falls back to "—", a generic label or the raw code when
 * input is missing or unknown.
 */
package app.ponto

import app.albetro.core.net.ApiClient
import app.albetro.feature.ponto.Colaborador
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Formatadores e helpers puros do ponto, sem I/O. */
internal object PontoFormatter {

    /** O Moshi do ApiClient, para ler corpos de erro. */
    val moshi get() = ApiClient.moshi

    val tabs = listOf(PontoTab.COLABORADORES, PontoTab.ESPELHO, PontoTab.AJUSTES)

    /** Só dígitos, de 4 a 8. */
    val numericCodeRegex = Regex("^\\d{4,8}$")

    val dataHoraFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm", Locale("pt", "BR"))

    val dataFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale("pt", "BR"))

    /**
     * Trimming comes first, so "  " gives null and " a " gives "a".
     */
    fun trimToNull(s: String): String? = s.trim().ifEmpty { null }

    fun colaboradorDisplayName(c: Colaborador): String =
        c.fullName?.takeIf { it.isNotBlank() } ?: "Colaborador #${c.id}"

    /** Como o colaborador é reconhecido, em português de gente. */
    fun acesso(c: Colaborador): String = when {
        // Biometrics wins over PIN when both are set; a null flag counts as false.
        c.hasBiometrics == true -> "Biometria"
        c.hasPin == true -> "PIN"
        else -> "Sem acesso"
    }

    fun avisoSemPermissao(o: String?, fontes: List<String>): String =
        "Sem permissão para ver ${fontes.joinToString(", ") { it }}. ${o.orEmpty()}"

    fun lastDigits(bruto: String): String {
        val digits = bruto.filter { it.isDigit() }
        // Keeps the last 8 digits: "12-34 5678-90" gives "34567890".
        return digits.takeLast(8)
    }

    /**
     * Any non-blank text is cut to 12 characters and always gets an ellipsis, even when shorter:
     * "abc" gives "abc…".
     */
    fun abbreviate(text: String?): String {
        if (text.isNullOrBlank()) return "—"
        return text.take(12) + "…"
    }

    /**
     * Unknown codes are shown as they come; only null becomes "—".
     */
    fun punchTypeLabel(tipo: String?): String = when (tipo) {
        null -> "—"
        "in" -> "Entrada"
        "out" -> "Saída"
        "break_out" -> "Saída intervalo"
        "break_in" -> "Volta intervalo"
        else -> tipo
    }

    /** Instante ISO-8601 no fuso do aparelho; "—" se faltar ou não der pra ler. */
    fun dataHora(iso: String?): String {
        val zona = ZoneId.systemDefault()
        // A missing string and one Instant.parse rejects both return "—" before the zone is
        // applied.
        val instant = iso?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return "—"
        return dataHoraFormatter.format(instant.atZone(zona))
    }

    fun detalhes(c: Colaborador): String {
        // Null and blank parts are dropped, so only a department shows just that; none at all
        // gives "—".
        val partes = listOf(c.registrationNumber, c.position, c.department)
            .mapNotNull { it?.trim()?.ifEmpty { null } }
        return partes.joinToString(" · ").ifEmpty { "—" }
    }

    /**
     * Unknown types pass through unchanged; null gives the generic "Ajuste".
     */
    fun ajusteLabel(tipo: String?): String = when (tipo) {
        null -> "Ajuste"
        "missing_punch" -> "Marcação faltante"
        "absence_justification" -> "Justificativa de falta"
        "time_bank" -> "Banco de horas"
        "ignore_punch" -> "Desconsiderar marcação"
        "overtime_approval" -> "Aprovação de hora extra"
        else -> tipo
    }
}
