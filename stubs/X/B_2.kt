// Stand-in for androidx.collection.MutableObjectList: a(e) add, c(e) remove, a the elements (the first b
// slots are used), b the size; real is the real list.
package X

import androidx.collection.MutableObjectList

class B_2 {
    @JvmField val real = MutableObjectList<Any?>()

    fun a(element: Any?): Boolean = real.add(element)
    fun c(element: Any?): Boolean = real.remove(element)

    val a: Array<Any?> get() = Array(real.size) { real[it] }
    val b: Int get() = real.size
}
