// Stand-in for androidx.compose.animation.core.AnimationVector (sealed in the real library): real is the
// real vector it holds.
package a0

import androidx.compose.animation.core.AnimationVector

class s_2(@JvmField val real: AnimationVector) {
    override fun equals(other: Any?): Boolean = other is s_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
