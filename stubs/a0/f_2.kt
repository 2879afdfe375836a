// Stand-in for androidx.compose.animation.core.AnimationSpecKt: spring(dampingRatio, stiffness,
// visibilityThreshold) in its $default form (q; the last int marks the arguments left to their
// defaults).
package a0

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object f_2 {
    @JvmStatic
    fun q(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): SpringSpec<Any?> = spring(
        dampingRatio = if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        stiffness = if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
        visibilityThreshold = if (defaults and 4 != 0) null else visibilityThreshold,
    )
}
