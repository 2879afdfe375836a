// Stand-in for kotlin.text.StringsKt.repeat(CharSequence, n), called with the count first.
package textutil

object IntParser {
    @JvmStatic
    fun repeat(n: Int, s: CharSequence): String = s.repeat(n)
}
