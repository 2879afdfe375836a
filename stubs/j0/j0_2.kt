// Stands for foundation's LazySaveableStateHolder (internal there), the part read here: c is the set
// of keys composed before (previouslyComposedKeys).
package j0

class j0_2 {
    @JvmField val c: MutableSet<Any?> = mutableSetOf()
}
