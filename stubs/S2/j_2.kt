// Stands for the minifier's outlined code (no one library class): c, a Spacer then a TextUnit (as
// com.google.protobuf.M1_2.d); C the same with a height; f, mutableStateOf(value, policy) then remembered;
// s, a node's setter (C0.d_2.Y), a replace group, then a list's iterator; d, an exhaustive when's else in
// a composable (a replace group opened and closed, then NoWhenBranchMatchedException to throw).
package S2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object j_2 {
    /** Spacer(modifier.width(width)), then fontSize.sp as the packed TextUnit. */
    @JvmStatic fun c(modifier: Modifier, width: Float, composer: Composer, fontSize: Int): Long =
        com.google.protobuf.M1_2.d(modifier, width, composer, fontSize)

    /** Spacer(modifier.height(height)), then fontSize.sp as the packed TextUnit. */
    @JvmStatic fun C(modifier: Modifier, height: Float, composer: Composer, fontSize: Int): Long {
        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, height))
        return I5.e6_2.h(fontSize)
    }

    @JvmStatic fun s(composer: Composer, value: Any?, setter: Any?, key: Int, list: List<*>): Iterator<*> {
        C0.d_2.Y(composer, value, setter)
        composer.startReplaceGroup(key)
        return list.iterator()
    }

    @JvmStatic fun d(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        C0.p_2.of(composer).q(isNode)
        return NoWhenBranchMatchedException()
    }

    /** mutableStateOf(value, policy), then updateRememberedValue(state); gives the state. */
    @JvmStatic fun f(value: Any?, policy: C0.Y_2, composer: Composer): C0.l0_2<Any?> {
        val state = C0.d_2.P(value, policy)
        composer.updateRememberedValue(state)
        return state
    }
}
