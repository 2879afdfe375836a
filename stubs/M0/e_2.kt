@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands for androidx.compose.runtime.snapshots.MutableSnapshot: an M0.i_2 over the real one; B takes a
// nested mutable snapshot, v applies it (c() on the result checks it), c disposes it.
package M0

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.SnapshotApplyResult

class e_2(@JvmField val mutable: MutableSnapshot) : i_2(mutable) {
    fun B(readObserver: r7.Function1?, writeObserver: r7.Function1?): e_2 = e_2(
        mutable.takeNestedMutableSnapshot(
            readObserver?.let { o -> { x: Any -> o.invoke(x); Unit } },
            writeObserver?.let { o -> { x: Any -> o.invoke(x); Unit } },
        ),
    )

    fun v(): Result = Result(mutable.apply())

    fun c() = mutable.dispose()

    class Result(@JvmField val real: SnapshotApplyResult) {
        fun c() = real.check()
    }
}
