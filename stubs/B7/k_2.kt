package B7

import java.util.regex.Pattern

/**
 * Stands for kotlin.text.Regex: a containsMatchIn, b find (start index first), d matchEntire,
 * e matches; the matches come as B7.h_2 (MatcherMatchResult).
 */
class k_2(@JvmField val pattern: Pattern) {
    constructor(pattern: String) : this(Pattern.compile(pattern))
    constructor(pattern: String, flags: Int) : this(Pattern.compile(pattern, flags))

    fun a(input: CharSequence): Boolean = pattern.matcher(input).find()

    fun b(startIndex: Int, input: CharSequence): B7.h_2? {
        val m = pattern.matcher(input)
        return if (m.find(startIndex)) B7.h_2(m, input) else null
    }

    fun d(input: CharSequence): B7.h_2? {
        val m = pattern.matcher(input)
        return if (m.matches()) B7.h_2(m, input) else null
    }

    fun e(input: CharSequence): Boolean = pattern.matcher(input).matches()

    override fun toString(): String = pattern.toString()
}
