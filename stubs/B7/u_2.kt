package B7

/**
 * Stands for kotlin.text.StringsKt (StringsJVM and number conversions): i equals ignoring case,
 * m/n replace, q startsWith, t toIntOrNull, v toLongOrNull.
 */
object u_2 {
    @JvmStatic fun i(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)
    @JvmStatic fun m(s: String, old: Char, new: Char): String = s.replace(old, new)
    @JvmStatic fun n(s: String, old: String, new: String): String = s.replace(old, new)
    @JvmStatic fun q(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
    @JvmStatic fun t(s: String): Int? = s.toIntOrNull()
    @JvmStatic fun v(s: String): Long? = s.toLongOrNull()
}
