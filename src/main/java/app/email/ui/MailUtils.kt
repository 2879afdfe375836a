/*
 * Shared mail helpers: the default folder list, tag labels and colors, and date parsing and
 * formatting. formatDate depends on parseDate, so any string that parseDate rejects is shown as an
 * empty string.
 */
package app.email.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object MailUtils {
    val DEFAULT_FOLDERS: List<EmailFolder> = listOf(
        EmailFolder(unread = 0, total = 0, id = "INBOX", displayName = "Caixa de entrada"),
        EmailFolder(unread = 0, total = 0, id = "Sent", displayName = "Enviados"),
        EmailFolder(unread = 0, total = 0, id = "Drafts", displayName = "Rascunhos"),
        EmailFolder(unread = 0, total = 0, id = "Trash", displayName = "Lixeira"),
        EmailFolder(unread = 0, total = 0, id = "Spam", displayName = "Spam")
    )
    /**
     * Pairs of tag key and label; for these four keys, tagStyleFor returns the same labels and
     * adds a color.
     */
    val TAG_STYLES: List<Pair<String, String>> = listOf(
        "priority" to "Importante",
        "feed" to "Newsletter",
        "paper_trail" to "Comprovante",
        "spam" to "Spam"
    )

    fun formatDate(iso: String?): String {
        val parsed = parseDate(iso) ?: return ""
        // The output is day/month/year with 24-hour time, in the device's default time zone.
        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale("pt", "BR"))
        return formatter.format(Date(parsed))
    }

    // Tries each pattern in turn; the first one that parses without throwing decides the result.
    fun parseDate(iso: String?): Long? {
        if (iso == null || iso.isBlank()) {
            return null
        }
        for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss")) {
            runCatching {
                val format = SimpleDateFormat(pattern, Locale.US)
                // A quoted Z is only a literal and carries no zone, so UTC is set here; the last
                // pattern has no zone and is read in the default time zone.
                if (pattern.contains("'Z'")) {
                    format.timeZone = TimeZone.getTimeZone("UTC")
                }
                // On success this returns from parseDate at once; a parse failure throws inside
                // runCatching, and the loop moves on to the next pattern.
                return format.parse(iso)?.time
            }
        }
        return null
    }

    fun tagStyleFor(tag: String?): EmailTriageStyle? {
        if (tag == "priority") {
            return EmailTriageStyle(label = "Importante", colorHex = "#10B981")
        } else if (tag == "paper_trail") {
            return EmailTriageStyle(label = "Comprovante", colorHex = "#3B82F6")
        } else if (tag == "feed") {
            return EmailTriageStyle(label = "Newsletter", colorHex = "#6B7280")
        } else if (tag == "spam") {
            return EmailTriageStyle(label = "Spam", colorHex = "#EF4444")
        }
        // null and any other tag get no style.
        return null
    }
}
