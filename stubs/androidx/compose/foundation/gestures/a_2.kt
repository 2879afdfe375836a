// Stand-in for androidx.compose.foundation.gestures.TransformableKt: d is Modifier.transformable(state)
// with its other arguments left to their defaults.
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun d(modifier: Modifier, state: TransformableState): Modifier = modifier.transformable(state)
}
