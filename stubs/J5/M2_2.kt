// Stands for the composable Crossfade (b).
package J5

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object M2_2 {
    /** Crossfade in the minified form: the caller passes the composer, $changed and $default (bits 1 to 3 leave
     * modifier, animationSpec and label to their defaults). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(targetState: Any?, modifier: Any?, animationSpec: Any?, label: String?, content: Any?, composer: Composer, changed: Int,
          defaults: Int) = O0.callComposable(composer) {
        Crossfade(targetState, if (defaults and 2 == 0) y0.mod(modifier) else Modifier,
            if (defaults and 4 == 0 && animationSpec != null) animationSpec as FiniteAnimationSpec<Float> else tween(),
            if (defaults and 8 == 0 && label != null) label else "Crossfade", content as @Composable (Any?) -> Unit)
    }
}
