/*
 * Holds one marketplace question with its customer, answer and product fields, all defaulted
 * except id so sparse input can still build one. Computed properties derive display values on each
 * read: a customer name with fallback, question text stripped of a leading link and HTML tags, a
 * short elapsed-time label, and flags for channel closure and the magalu platform.
 */
package app.albetro.feature.questions

import app.questions.ui.DateParser

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketplaceQuestion(
    val id: Int,
    val chatId: Int = 0,
    val questionText: String = "",
    val questionTime: String = "",
    val productImage: String? = null,
    val customerName: String? = null,
    val customerPushName: String? = null,
    val remoteJid: String? = null,
    val answerText: String? = null,
    val answerTime: String? = null,
    val agentName: String? = null,
    val isAnswered: Boolean = false,
    val questionNum: String = "",
    val closedOnChannel: String? = null,
    val platform: String? = null,
    val productTitle: String? = null,
    val productItemId: String? = null,
    val productPermalink: String? = null,
) {
    /** Nome exibido (customerName ou customerPushName ou "Comprador") */
    val displayCustomer: String
        get() = customerName ?: customerPushName ?: "Comprador"

    /** Texto limpo da pergunta (descarta tudo até o primeiro link HTML e remove as tags) */
    val parsedQuestion: String
        get() {
            // Only the first anchor and the whitespace after it are cut, along with all text
            // before it; e.g. "Re: <a href=x>Item</a> Is it new?" becomes "Is it new?".
            val pattern = java.util.regex.Pattern.compile("<a[^>]*>([^<]+)</a>\\s*")
            val matcher = pattern.matcher(questionText)
            val clean = if (matcher.find()) questionText.substring(matcher.end()) else questionText
            // Tags after the cut are removed but their inner text kept; with no anchor the whole
            // text is only de-tagged.
            return clean.replace(Regex("<[^>]+>"), "").trim()
        }

    /** Tempo desde a pergunta (ex: "5min", "2h", "1d") */
    val timeSince: String
        get() {
            // An unparseable time yields an empty label.
            return DateParser.parseDate(questionTime)?.let { millis ->
                val diff = System.currentTimeMillis() - millis
                val secs = (diff / 1000).toInt()
                // E.g. 7,500 seconds gives 7500/3600 = "2h"; a future time gives a negative count,
                // which reads as "agora".
                when {
                    secs < 60  -> "agora"
                    secs < 3600 -> "${secs / 60}min"
                    secs < 86400 -> "${secs / 3600}h"
                    else -> "${secs / 86400}d"
                }
            } ?: ""
        }

    /**
     * Answered questions never count as closed on the channel, whatever closedOnChannel holds.
     */
    val isClosedOnChannel: Boolean get() = !isAnswered && !closedOnChannel.isNullOrBlank()
    val isMagalu: Boolean get() = platform == "magalu"
}
