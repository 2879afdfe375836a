/*
 * Joins two modifiers so that fold passes the accumulator through first and then second, and
 * matches holds only when both halves pass.
 */
package app.flow.util

internal class PairedCombiner(private val first: Modifier, private val second: Modifier) : Modifier {
    override fun hashCode(): Int = first.hashCode() + (31 * second.hashCode())

    override fun equals(obj: Any?): Boolean =
        obj is PairedCombiner && first == obj.first && second == obj.second

    /**
     * With JoinNames the fold yields a comma list, so matchers printing a and b give "[a, b]".
     */
    override fun toString(): String = StringBuilder("[").append(
        fold("", JoinNames)
    ).append(']').toString()

    override fun <T> fold(initial: T, operation: Function2<T, Matcher, T>): T =
        second.fold(
            first.fold(
                initial,
                operation
            ), operation
        )

    override fun matches(predicate: (Matcher) -> Boolean): Boolean =
        first.matches(predicate) && second.matches(predicate)
}
