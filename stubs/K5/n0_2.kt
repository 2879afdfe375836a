// Stands for kotlin.comparisons.compareValues.
package K5

object n0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}
