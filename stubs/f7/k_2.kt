package f7

/** Stands for kotlin.Pair (first is Y, second is Z); toPair() gives the real one. */
class k_2(@JvmField val Y: Any?, @JvmField val Z: Any?) : java.io.Serializable {
    operator fun component1(): Any? = Y
    operator fun component2(): Any? = Z
    fun toPair(): Pair<Any?, Any?> = Pair(Y, Z)
    override fun equals(other: Any?): Boolean = other is k_2 && Y == other.Y && Z == other.Z
    override fun hashCode(): Int = (Y?.hashCode() ?: 0) * 31 + (Z?.hashCode() ?: 0)
    override fun toString(): String = "($Y, $Z)"
}
