package app.chat.media

/**
 * Tells whether a URL uses one of the messaging schemes (iMessage or SMS).
 */
object UrlSchemes {
    private val messageSchemes = listOf("imessage:", "sms:")

    fun isMessageUrl(raw: String?): Boolean {
        // Null gives false; trimming and lowercasing let " SMS:123" match.
        val u = raw?.trim()?.lowercase() ?: return false
        return messageSchemes.any { u.startsWith(it) }
    }
}
