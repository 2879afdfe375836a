// Stand-in for the Iterable that kotlin.collections' Array.asIterable() returns (the minifier keeps its
// lambda class under this name, picked by the first argument, 0 here): iterates the array in place.
package e7

class n_2(private val kind: Int, private val array: Array<*>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = array.iterator()
}
