// Stands for PointerInteropFilter's pointer input filter (nested in ui): Y is its owner node and Z the
// dispatch-to-view state that the ACTION_DOWN result sets.
package H5

class f_2(@JvmField val Y: Any?) {
    @JvmField var Z: Int = 0
}
