/*
 * Holds an alignment, a finite animation spec, a size function and a clip flag as one immutable
 * value. Equality, hashing and text are all built from these same four properties, so two
 * instances with equal parts compare and hash alike.
 */
package Z

import androidx.compose.animation.core.FiniteAnimationSpec

class ChangeSize(
    val alignment: androidx.compose.ui.Alignment,
    val animationSpec: FiniteAnimationSpec<*>,
    val size: Function1<*, *>,
    val clip: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeSize) return false
        if (alignment != other.alignment) return false
        if (size != other.size) return false
        if (animationSpec != other.animationSpec) return false
        return clip == other.clip
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        // Each property is folded in with a multiply-by-31 step, in the same order that equals
        // checks them.
        result = 31 * result + size.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return 31 * result + clip.hashCode()
    }

    override fun toString(): String =
        "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=$clip)"
}
