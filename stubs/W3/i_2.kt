// Stand-in for a running task (its library class is not named by the calls) that a DisposableEffect
// stops: b tells whether it still runs, b() stops it.
package W3

open class i_2 {
    @JvmField var b: Boolean = false

    open fun b() {
        b = false
    }
}
