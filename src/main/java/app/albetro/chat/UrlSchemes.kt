/*
 * Tells whether a URL, ignoring surrounding spaces and letter case, begins with one of a few
 * listed schemes. A null URL gives false.
 */
package app.albetro.chat

internal object UrlSchemes {
    private val EXTERNAL_SCHEMES = listOf(
        "imessage:",
        "sms:",
        "instagram:",
        "instagram-post:",
    )

    fun hasExternalScheme(url: String?): Boolean {
        val normalized = url?.trim()?.lowercase() ?: return false
        return EXTERNAL_SCHEMES.any { scheme -> normalized.startsWith(scheme) }
    }
}
