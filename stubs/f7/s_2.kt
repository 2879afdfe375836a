// Stands for a read-only list's iterator (kotlin.collections.AbstractList.IteratorImpl, merged with
// other iterators under one class; the callers' kind 4 walks the list it is given): handed on to
// the list's own iterator.
package f7

class s_2(private val kind: Int, list: Any?) : Iterator<Any?> by (list as Iterable<*>).iterator()
