// Stand-in for kotlin.text.StringsKt (contains, split$default, indexOf$default, trim, substringAfter):
// the last Int of splitOn/positionOf is the default-argument mask of the $default form.
package text

object TextUtils2 {
    fun containsChar(s: CharSequence, c: Char): Boolean = s.contains(c)

    fun splitOn(s: CharSequence, delimiters: CharArray, limit: Int, mask: Int): List<String> =
        s.split(*delimiters, limit = if (mask and 4 != 0) 0 else limit)

    fun positionOf(s: CharSequence, c: Char, startIndex: Int, mask: Int): Int =
        s.indexOf(c, if (mask and 2 != 0) 0 else startIndex)

    fun trimmed(s: CharSequence): CharSequence = s.trim()

    fun afterChar(s: String, c: Char): String = s.substringAfter(c)
}
