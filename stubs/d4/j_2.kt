// Stand-in for a ComposableSingletons holder whose field a the restart lambda reads before it
// recomposes (the read only loads the class; the value is not used).
package d4

object j_2 {
    @JvmField val a: Any = Unit
}
