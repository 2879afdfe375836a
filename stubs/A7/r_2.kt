// Stand-in for kotlin.collections.ArraysKt's asIterable() of an array (the merged Iterable class;
// kind 1 is the Array<out T> form): iterates the array's elements.
package A7

class r_2(private val kind: Int, private val array: Array<out Any?>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = array.iterator()
}
