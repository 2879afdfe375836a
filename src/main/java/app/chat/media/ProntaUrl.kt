/*
 * Holds a url as an ImageOutcome, printed as Pronta(url=...).
 */
package app.chat.media

data class ProntaUrl(val url: String) : ImageOutcome {
    override fun toString(): String = "Pronta(url=$url)"
}
