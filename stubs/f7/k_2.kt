package f7

/** Stands for kotlin.Pair (first is Y, second is Z); toPair() gives the real one. */
class k_2<out A, out B>(@JvmField val Y: A, @JvmField val Z: B) : java.io.Serializable {
    operator fun component1(): A = Y
    operator fun component2(): B = Z
    fun toPair(): Pair<A, B> = Pair(Y, Z)
    override fun equals(other: Any?): Boolean = other is k_2<*, *> && Y == other.Y && Z == other.Z
    override fun hashCode(): Int = (Y?.hashCode() ?: 0) * 31 + (Z?.hashCode() ?: 0)
    override fun toString(): String = "($Y, $Z)"
}
