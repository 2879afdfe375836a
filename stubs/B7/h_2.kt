package B7

import java.util.regex.Matcher

/** Stands for kotlin.text.MatcherMatchResult (a regex match): a is the matcher, a() the group values (B7.f_2). */
class h_2(@JvmField val a: Matcher, private val input: CharSequence) {
    fun a(): f_2 = f_2(a)

    override fun toString(): String = a.group()
}
