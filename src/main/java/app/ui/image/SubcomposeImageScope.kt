/*
 * Holds a painter and its drawing settings alongside a wrapped g0.w_2 scope, and implements that
 * interface by forwarding its one method to the wrapped scope. Equality, hashing and the text form
 * all cover the same seven properties.
 */
package app.ui.image

class SubcomposeImageScope(
    val delegate: g0.w_2,
    val painter: J4.o_2,
    val alignment: androidx.compose.ui.Alignment,
    val contentScale: k1.j_2,
    val alpha: Float,
    val colorFilter: V0.l_2?,
    val clipToBounds: Boolean
) : g0.w_2 {

    /**
     * Box-alignment behaviour comes entirely from the delegate, so two instances with equal
     * delegates align content the same way.
     */
    override fun a(modifier: O0.q_2, boxAlignment: O0.i_2): O0.q_2 = delegate.a(modifier, boxAlignment)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubcomposeImageScope) return false
        if (delegate != other.delegate) return false
        if (painter != other.painter) return false
        if (alignment != other.alignment) return false
        if (contentScale != other.contentScale) return false
        // compareTo treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
        // Float.hashCode, so equal scopes always hash alike.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (colorFilter != other.colorFilter) return false
        return clipToBounds == other.clipToBounds
    }

    override fun hashCode(): Int {
        var result = delegate.hashCode() * 31
        // The content description is always null, so it adds nothing but an extra factor of 31.
        result = (painter.hashCode() + result) * 961
        result = (alignment.hashCode() + result) * 31
        result = (contentScale.hashCode() + result) * 31
        result = (alpha.hashCode() + result) * 31
        // A null colorFilter adds 0 before the multiply.
        result = (result + (colorFilter?.hashCode() ?: 0)) * 31
        return clipToBounds.hashCode() + result
    }

    override fun toString(): String =
        "RealSubcomposeAsyncImageScope(parentScope=$delegate, painter=$painter, contentDescription=null, " +
            "alignment=$alignment, contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter, " +
            "clipToBounds=$clipToBounds)"
}
