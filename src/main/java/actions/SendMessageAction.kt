/*
 * Sends a URL template built from a stored query through the navigation handle, with the kind
 * fixed at construction choosing whether the whole query or only its digits are sent.
 */
package actions

import nav.NavHandle
import nav.UrlTemplateSink
import templates.UrlTemplate

class SendMessageAction(
    @JvmField val dispatcher: NavHandle,
    @JvmField val query: String,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Kinds 0, 1 and 2 send the query unchanged. In every branch the handle must also be a
     * UrlTemplateSink, or the cast throws.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val template = UrlTemplate(query, null, 6)
                (dispatcher as UrlTemplateSink).send(template)
            }
            1 -> {
                val template = UrlTemplate(query, null, 6)
                (dispatcher as UrlTemplateSink).send(template)
            }
            2 -> {
                val template = UrlTemplate(query, null, 6)
                (dispatcher as UrlTemplateSink).send(template)
            }
            else -> {
                // only the digits of the query are sent
                val digits = query.filter { it.isDigit() }
                // Example: "ab-12 3" becomes "123". Any kind other than 0 to 2, including a
                // negative one, ends up here.
                val template = UrlTemplate(digits, null, 6)
                (dispatcher as UrlTemplateSink).send(template)
            }
        }
        return Unit
    }
}
