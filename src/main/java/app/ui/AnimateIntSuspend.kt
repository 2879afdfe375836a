package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Animates to the target with a 350 ms tween.
suspend fun AnimateToSuspend(animatable: Animatable<Int, AnimationVector1D>, target: Int) {
    // This takes 350 ms whatever the distance and suspends until it ends or is cancelled.
    animatable.animateTo(target, tween(350))
}
