@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

// Stand-in for androidx.compose.runtime.snapshots.Snapshot: holds the real snapshot; f is its read
// observer, j makeCurrent (the snapshot that was current before), and p(previous) restores previous
// as the thread's current snapshot (restoreCurrent).
package M0

import androidx.compose.runtime.snapshots.Snapshot

open class i_2(@JvmField val real: Snapshot) {
    fun f(): r7.Function1? = real.readObserver?.let { Observer(it) }

    fun j(): i_2? = real.makeCurrent()?.let { i_2(it) }

    /** A real read observer under the generated function type; real is handed back to the runtime. */
    class Observer(@JvmField val real: (Any) -> Unit) : r7.Function1 {
        override fun invoke(p1: Any?): Any? {
            real(p1!!)
            return Unit
        }
    }

    companion object {
        @JvmStatic
        fun p(previous: i_2?) = Snapshot.current.restoreCurrent(previous?.real)
    }
}
