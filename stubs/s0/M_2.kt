// Stand-in for the suspend block of foundation's SelectionMagnifier (rememberAnimatedMagnifierPosition):
// animates the magnifier's Animatable<Offset> (or the a0.e_2 holding it) to the packed target with the
// magnifier spring.
@file:JvmName("M_2Kt")
package s0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun M_2(animatable: Any?, target: Long, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val real = ((animatable as? a0.e_2)?.real ?: animatable) as Animatable<Offset, AnimationVector2D>
    real.animateTo(U0.c_2(target).offset, SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f)))
}
