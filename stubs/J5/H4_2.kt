// Stands for kotlin.comparisons.compareValues (b).
package J5

object H4_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}
