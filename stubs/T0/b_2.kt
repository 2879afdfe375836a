// Stand-in for androidx.compose.ui.focus.FocusDirection boxed (a is the value: 1 Next, 2 Previous, 3 Left,
// 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit), with the value class's equals on raw ints (a).
package T0

class b_2(@JvmField val a: Int) {
    override fun equals(other: Any?): Boolean = other is b_2 && other.a == a
    override fun hashCode(): Int = a
    override fun toString(): String = "FocusDirection($a)"

    companion object {
        @JvmStatic fun a(direction: Int, other: Int): Boolean = direction == other
    }
}
