// Stand-in for the foundation node state that keeps the interaction bits (1 focused, 2 hovered,
// 4 pressed) of an interaction source in a MutableIntState (a).
package o0

class e0_2(@JvmField val a: C0.i0_2)
