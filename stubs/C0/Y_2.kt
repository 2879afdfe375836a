// Stands for androidx.compose.runtime.SnapshotMutationPolicy, merged (as in the minified app) with the
// class of Composer.Empty: e0 is structuralEqualityPolicy(), and C0.l_2.a, the empty-slot marker that
// C0.p_2.M() gives in place of Composer.Empty, is a Y_2 too.
package C0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

class Y_2 private constructor(private val real: SnapshotMutationPolicy<Any?>?, private val name: String?) :
    SnapshotMutationPolicy<Any?> {
    constructor(real: SnapshotMutationPolicy<Any?>) : this(real, null)

    override fun equivalent(a: Any?, b: Any?): Boolean = real!!.equivalent(a, b)
    override fun merge(previous: Any?, current: Any?, applied: Any?): Any? = real!!.merge(previous, current, applied)
    override fun toString(): String = name ?: real.toString()

    companion object {
        @JvmField
        val e0 = Y_2(structuralEqualityPolicy())

        /** The marker for an empty slot (Composer.Empty). */
        @JvmField
        val EMPTY = Y_2(null, "Empty")
    }
}
