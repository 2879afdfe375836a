// Stands for androidx.compose.runtime.collection.MutableVector, written out: the callers read its
// content array (Y) and size (b0) directly, which the real one keeps internal. b/add add, n
// isNotEmpty, m isEmpty, p removeAt, r sortWith.
package E0

@Suppress("UNCHECKED_CAST")
class d_2<T>(@JvmField var Y: Array<T?>) {
    @JvmField var b0: Int = 0

    fun b(element: T): Boolean {
        if (b0 == Y.size) Y = Y.copyOf(maxOf(b0 * 2, 16))
        Y[b0++] = element
        return true
    }

    fun add(element: T): Boolean = b(element)

    fun n(): Boolean = b0 != 0

    fun m(): Boolean = b0 == 0

    fun p(index: Int): T {
        val item = Y[index]
        if (index != b0 - 1) System.arraycopy(Y, index + 1, Y, index, b0 - index - 1)
        Y[--b0] = null
        return item as T
    }

    fun r(comparator: Comparator<in T>) {
        (Y as Array<T>).sortWith(comparator, 0, b0)
    }
}
