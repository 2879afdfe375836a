/*
 * Parses timestamp strings into instants, renders them as short Portuguese relative labels in the
 * São Paulo zone, and pulls an 11- or 14-digit document number out of free text;
 * formatRelativeDate relies on parseInstant, so both accept the same formats.
 */
package app.albetro.finance

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Helpers de data/hora + extração de documento (CPF/CNPJ).
 */
internal object DateTimeUtils {
    val saoPauloZone = ZoneId.of("America/Sao_Paulo")
    val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    // Datas sem fuso horário neste formato são interpretadas como UTC.
    val datetimePattern =
        Regex("^\\d{4}-\\d{2}-\\d{2}[ T]\\d{2}:\\d{2}(:\\d{2}(\\.\\d+)?)?$")

    /**
     * Keeps only digits, so a formatted CPF with dots and dash yields its 11 digits; null input or
     * any other digit count returns null.
     */
    fun extractDocumentDigits(input: String?): String? {
        val digits = (input ?: "").filter(Char::isDigit)
        return if (digits.length == 11 || digits.length == 14) digits else null
    }

    fun formatRelativeDate(input: String?): String {
        val now = Instant.now()
        val date = parseInstant(input) ?: return "nunca"
        // A negative diffHours means the timestamp lies in the future.
        val diffHours = Duration.between(date, now).toMinutes() / 60.0
        // Calendar days in São Paulo, so late last evening is "ontem" even under 24 hours ago.
        val days = ChronoUnit.DAYS.between(date.atZone(saoPauloZone).toLocalDate(), now.atZone(saoPauloZone).toLocalDate())
        // Future or same-day timestamps show "hoje HH:mm"; two calendar days back gives "há 2
        // dias", and 30 or more days falls back to dd/MM/yyyy.
        return when {
            diffHours < 0 || days == 0L -> "hoje ${date.atZone(saoPauloZone).format(timeFormatter)}"
            days == 1L -> "ontem"
            days < 30 -> "há $days dias"

            else -> date.atZone(saoPauloZone).format(dateFormatter)
        }
    }

    /**
     * Returns null for null, blank or unparseable text; values without an offset take the UTC
     * branch, while all others must carry an offset such as Z or -03:00.
     */
    fun parseInstant(input: String?): Instant? {
        val value = input?.trim().orEmpty()
        if (value.isEmpty()) return null
        return runCatching {
            if (value.matches(datetimePattern)) {
                // The space separator becomes T because ISO parsing expects T.
                LocalDateTime.parse(value.replace(' ', 'T')).toInstant(ZoneOffset.UTC)
            } else {
                OffsetDateTime.parse(value.replace(' ', 'T')).toInstant()
            }
        }.getOrNull()
    }
}
