// Stand-in for foundation's tap-gesture handler set (onDoubleTap, onLongPress, onPress, onTap and one
// more, as the gesture detector takes them); it only holds them.
package animation

class K_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
)
