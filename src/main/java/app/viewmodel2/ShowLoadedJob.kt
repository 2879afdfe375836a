package app.viewmodel2

import androidx.compose.animation.core.AnimationSpec
import app.actions.UpdateAction

/** Animates [ContactsViewModel.progress] back to zero, then marks the sheet visible; the busy flag is always cleared afterwards. */
suspend fun showLoadedJob(
    viewModel: ContactsViewModel,
    animationSpec: AnimationSpec<Float>,
    action: UpdateAction,
) {
    try {
        viewModel.progress.animateTo(0f, animationSpec, block = ProgressBlock(action, viewModel, 1))
        // Reached only when the animation completes; a cancelled or failed animation leaves the
        // sheet hidden.
        viewModel.sheetVisible.value = true
    } finally {
        viewModel.setBusy(false)
    }
}
