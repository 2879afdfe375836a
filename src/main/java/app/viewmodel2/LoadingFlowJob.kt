package app.viewmodel2

import androidx.compose.animation.core.AnimationSpec
import app.actions.UpdateAction

/**
 * Optionally snaps [ContactsViewModel.progress] back to zero, then animates it
 * to one. The loading flag is cleared in the `finally` below, so it is reset
 * even when the animation is cancelled or throws.
 */
suspend fun loadingFlowJob(
    restartFromZero: Boolean,
    viewModel: ContactsViewModel,
    animationSpec: AnimationSpec<Float>,
    updateAction: UpdateAction,
) {
    try {
        // Without the snap, the animation resumes from the current progress value instead of
        // starting at zero.
        if (restartFromZero) viewModel.progress.snapTo(0f)
        viewModel.progress.animateTo(1f, animationSpec, block = ProgressBlock(updateAction, viewModel, 0))
    } finally {
        viewModel.setLoading(false)
    }
}
