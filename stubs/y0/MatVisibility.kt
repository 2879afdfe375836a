// Not a stand-in itself: the body behind the AnimatedVisibility stand-in (androidx.compose.animation.a_2),
// calling the real AnimatedVisibility with real types made from the raw values.
@file:JvmName("MatVisibility")

package y0

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
@Composable
fun animatedVisibility(visible: Boolean, modifier: Any? = null, enter: Any? = null, exit: Any? = null,
                       label: String? = null, content: Any?) =
    AnimatedVisibility(visible, mod(modifier), real<EnterTransition>(enter) ?: (fadeIn() + expandIn()),
        real<ExitTransition>(exit) ?: (shrinkOut() + fadeOut()), label ?: "AnimatedVisibility",
        content as @Composable AnimatedVisibilityScope.() -> Unit)
