// Stands for kotlin.sequences.FilteringSequence (internal there): filter() when sendWhen is true, else filterNot().
package y7

class g_2(source: Sequence<Any?>, sendWhen: Boolean, predicate: (Any?) -> Any?) : e7.o_2 {
    private val real = source.filter { (predicate(it) as Boolean) == sendWhen }
    override fun iterator(): Iterator<Any?> = real.iterator()
}
