// Stands for kotlin.sequences.TransformingSequence (internal there): the real map() over the source.
package y7

class q_2(source: Sequence<Any?>, transformer: (Any?) -> Any?) : e7.o_2 {
    private val real = source.map(transformer)
    override fun iterator(): Iterator<Any?> = real.iterator()
}
