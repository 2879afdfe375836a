@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for androidx.compose.runtime.snapshots.Snapshot.Companion's calls behind
// withoutReadObservation: c getCurrentThreadSnapshot, d makeCurrentNonObservable, f
// restoreNonObservable.
package M0

import androidx.compose.runtime.snapshots.Snapshot

object u_2 {
    @JvmStatic
    fun c(): i_2? = Snapshot.currentThreadSnapshot?.let { i_2(it) }

    @JvmStatic
    fun d(previous: i_2?): i_2 = i_2(Snapshot.makeCurrentNonObservable(previous?.real))

    @JvmStatic
    fun f(previous: i_2?, nonObservable: i_2, observer: r7.Function1?) = Snapshot.restoreNonObservable(
        previous?.real,
        nonObservable.real,
        observer?.let { (it as? i_2.Observer)?.real ?: { x: Any -> it.invoke(x); Unit } },
    )
}
