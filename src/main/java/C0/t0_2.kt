package C0

/**
 * One-argument lambdas sharing a class (the minifier's merge); [kind] selects the body. Kind 1 places
 * the child of a scrolling layout node: the scroll value, kept within 0 and the overflow, moves the
 * child up (or left) by that much, or, reversed, by the rest of the overflow.
 */
class t0_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Any? {
    /** Kind 0: a text field key command (command, key input, handled flag). */
    constructor(command: Int, keyInput: Any?, handled: Any?) : this(command, keyInput, handled, 0)

    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            val node = first as app.albetro.bridge.E0_2
            val side = second as Int
            val scroll = node.m0.a.d().coerceIn(0, side)
            val absScroll = if (node.n0) scroll - side else -scroll
            val x = if (node.o0) 0 else absScroll
            val y = if (node.o0) absScroll else 0
            k1.S_2.h(p1 as k1.S_2, third as k1.T_2, x, y)
        }
        else -> throw UnsupportedOperationException("text field key command $first")
    }
}
