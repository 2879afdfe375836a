/*
 * Base class whose identity is its runtime class. With kind fixed at 1, toString returns the
 * simple class name and hashCode hashes that name.
 */
package K5

abstract class t7_2 {
    @JvmField
    val kind: Int = 1

    companion object {
        @JvmStatic
        fun getMapValue(k: t1.k_2, v: t1.v_2<*>): Any? = k.Y[v]
    }

    // Implementations of kotlin.Any methods
    override fun hashCode(): Int {
        return when (kind) {
            1 -> toString().hashCode()
            else -> super.hashCode()
        }
    }
    override fun toString(): String {
        return when (kind) {
            // The !! throws for anonymous classes, which have no simple name.
            1 -> this::class.simpleName!!
            else -> super.toString()
        }
    }
}
