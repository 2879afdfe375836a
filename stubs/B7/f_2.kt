package B7

import java.util.regex.Matcher

/** Stands for MatcherMatchResult.groupValues (kotlin.text): the match's groups as a list, "" for a group that took no part. */
class f_2(private val matcher: Matcher) : AbstractList<String>() {
    override val size: Int get() = matcher.groupCount() + 1
    override fun get(index: Int): String = matcher.group(index) ?: ""
}
