/*
 * Decides whether an incoming chat attachment can be downloaded, builds a one-line boleto summary,
 * and compares values with null-aware equality.
 */
package app.albetro.promo

import app.albetro.feature.chat.ServerMessage
import app.albetro.finance.FormatadorFinanceiro
import app.albetro.format.CurrencyFormatter

object MessageMediaUtils {
    fun isIncomingMediaDownloadable(m: ServerMessage): Boolean {
        // Only received, non-deleted document or image messages with a non-empty media path
        // qualify. A missing remote id becomes an empty string, so it passes the prefix checks.
        if (m.isSent || m.isDeleted == true) return false
        when (m.mediaType) {
            "document", "image" -> Unit
            else -> return false
        }
        val path = m.mediaPath
        if (path.isNullOrEmpty()) return false
        val remoteId = m.remoteMessageId ?: ""
        return !remoteId.startsWith("ml_") && !remoteId.startsWith("magalu_") && m.senderName != "Pergunta"
    }

    fun boletoSummary(
        amountCents: Long?,
        dueDate: String?,
        barcode: String?,
    ): String {
        // Each part is skipped when null or blank, and the parts are joined with " · ". The due
        // date falls back to the trimmed raw text when normalizarDataIso returns null, and
        // all-null input gives the placeholder text.
        val parts = mutableListOf<String>()
        amountCents?.let { parts.add(CurrencyFormatter.formatCurrencyShort(it)) }
        dueDate?.trim()?.toString()?.takeIf { it.isNotEmpty() }?.let { due ->
            parts.add("vence ${FormatadorFinanceiro.normalizarDataIso(due) ?: due}")
        }
        barcode?.trim()?.toString()?.takeIf { it.isNotEmpty() }?.let(parts::add)
        return if (parts.isEmpty()) "boleto sem dados legíveis ainda" else parts.joinToString(" · ")
    }

    /**
     * Identity is checked first; null equals only null.
     */
    fun equal(a: Any?, b: Any?): Boolean = a === b || (a != null && a.equals(b))
}
