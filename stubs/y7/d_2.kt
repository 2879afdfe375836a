// Stand-in for kotlin.ranges.IntProgression (first, last, step; IntRange when step is 1): holds the
// real progression and iterates it.
package y7

class d_2(first: Int, last: Int, step: Int) : Iterable<Int> {
    @JvmField val real: IntProgression = IntProgression.fromClosedRange(first, last, step)
    override fun iterator(): Iterator<Int> = real.iterator()
    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
