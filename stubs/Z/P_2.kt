// Stands for androidx.compose.animation.ExitTransitionImpl (an exit transition made from its
// TransitionData, Z.Z_2): real is the real transition; a is plus.
package Z

import androidx.compose.animation.ExitTransition

class P_2(@JvmField val real: ExitTransition) {
    /** ExitTransitionImpl(data): the real exit transition its parts describe. */
    constructor(data: Z_2) : this(data.exit())

    fun a(other: P_2): P_2 = P_2(real + other.real)
}
