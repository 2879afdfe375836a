@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands for androidx.compose.ui.focus.FocusInvalidationManager (internal to Compose, its sets
// private), written out: b invalidates the owner's focus state; c focus target nodes, d focus
// event nodes, e focus properties nodes, f targets whose focus events were invalidated. Each set
// is a real MutableScatterSet: a its metadata and b its elements (which the scans read), a(x) add,
// b() clear, c(x) contains, g() isEmpty.
package T0

import androidx.collection.MutableScatterSet

class e_2(@JvmField val b: () -> Unit) {
    class Nodes {
        @JvmField val real = MutableScatterSet<Any?>()
        val a: LongArray get() = real.metadata
        val b: Array<Any?> get() = real.elements
        fun a(node: Any?) = real.add(node)
        fun b() = real.clear()
        fun c(node: Any?) = real.contains(node)
        fun g() = real.isEmpty()
    }

    @JvmField val c = Nodes()
    @JvmField val d = Nodes()
    @JvmField val e = Nodes()
    @JvmField val f = Nodes()
}
