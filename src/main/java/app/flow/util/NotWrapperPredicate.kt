/*
 * Returns true for any matcher that is not a PredicateWrapper.
 */
package app.flow.util

object NotWrapperPredicate : (Matcher) -> Boolean {
    override fun invoke(matcher: Matcher): Boolean = matcher !is PredicateWrapper
}
