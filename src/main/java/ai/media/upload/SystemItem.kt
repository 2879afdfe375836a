/*
 * Wraps plain text as feed content, labelled "System" in toString.
 */
package ai.media.upload

data class SystemItem(val text: String) : FeedContent {
    override fun toString(): String = "System(text=$text)"
}
