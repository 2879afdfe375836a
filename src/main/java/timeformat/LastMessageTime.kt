package timeformat

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** A last message's time as a list shows it: the hour today, else day/month; blank when unreadable. */
fun formatLastMessageTime(iso: String): String {
    val time = runCatching { Instant.parse(iso).atZone(ZoneId.systemDefault()) }.getOrNull() ?: return ""
    val today = time.toLocalDate() == java.time.LocalDate.now(ZoneId.systemDefault())
    return time.format(DateTimeFormatter.ofPattern(if (today) "HH:mm" else "dd/MM"))
}
