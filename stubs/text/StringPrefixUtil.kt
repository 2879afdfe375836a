// Stand-in for kotlin.text.StringsKt (String.replace for text and for chars, toLongOrNull).
package text

object StringPrefixUtil {
    fun replaceText(s: String, old: String, new: String): String = s.replace(old, new)

    fun replaceChar(s: String, old: Char, new: Char): String = s.replace(old, new)

    fun parseLong(s: String): Long? = s.toLongOrNull()
}
