package app.brivovex

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/*
 * Written from ReconciliationFormat.toBrazilianDate, its only caller (issue 23; no file holds it): the
 * day of an ISO date-time in São Paulo, as yyyy-MM-dd; a date-time without a zone is read as UTC, as
 * the finance rules read it. Null when the text is not a date-time.
 */
object LoadMeuPontoContinuation {
    fun normalize(raw: String): String? {
        val instante = runCatching { OffsetDateTime.parse(raw.trim()) }.getOrNull()
            ?: runCatching { LocalDateTime.parse(raw.trim()).atOffset(ZoneOffset.UTC) }.getOrNull()
            ?: return null
        return instante.atZoneSameInstant(ZoneId.of("America/Sao_Paulo")).toLocalDate().toString()
    }
}
