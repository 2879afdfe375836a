/*
 * A CreativeOutcome carrying a URL, whose toString prints it as Pronta(url=...).
 */
package app.albetro.ui3

data class ReadyUrl(val url: String) : CreativeOutcome {
    override fun toString(): String = "Pronta(url=$url)"
}
