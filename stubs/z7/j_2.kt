package z7

/**
 * Stands for kotlin.text.StringsKt (its string helpers): w contains, z dropLast, J isBlank,
 * R removePrefix, X split, b0 substringAfter, f0 substringBefore, h0 take, j0 trim, o0 trimStart.
 */
object j_2 {
    @JvmStatic fun w(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)
    @JvmStatic fun z(s: String): String = s.dropLast(1)
    @JvmStatic fun J(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun R(s: String, prefix: CharSequence): String = s.removePrefix(prefix)
    @JvmStatic fun X(s: CharSequence, delimiters: Array<String>): List<String> = s.split(*delimiters)
    @JvmStatic fun b0(delimiter: Char, s: String, missing: String): String = s.substringAfter(delimiter, missing)
    @JvmStatic fun f0(s: String, delimiter: String): String = s.substringBefore(delimiter)
    @JvmStatic fun h0(n: Int, s: String): String = s.take(n)
    @JvmStatic fun j0(s: CharSequence): CharSequence = s.trim()
    @JvmStatic fun o0(s: String, c: Char): String = s.trimStart(c)
}
