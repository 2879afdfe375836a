/*
 * Appends a matcher's text to the running text, adding ", " only when that text is not empty.
 */
package app.flow.util

object JoinNames : Function2<String, Matcher, String> {
    override fun invoke(
        format: String,
        modifier: Matcher
    ): String =
        if (format.isEmpty()) modifier.toString() else "$format, $modifier"
}
