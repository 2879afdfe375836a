/*
 * Shows an error banner with the given label; kind only decides which numbered RetryAction the
 * retry button runs. The action is kept with remember per view model, so recomposition reuses it.
 */
package app.schedule.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.components.ErrorBanner

class HeaderItem(
    private val label: String,
    private val viewModel: ModerationViewModel,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        // The schedule list passes kind 0 for the ambassador feed error and kind 2 for the
        // scheduler error.
        when (kind) {
            0 -> {
                val vm = viewModel
                val value = remember(vm) { RetryAction(vm, 7) }
                ErrorBanner(label, onRetry = value)
            }
            1 -> {
                val vm = viewModel
                val value = remember(vm) { RetryAction(vm, 9) }
                ErrorBanner(label, onRetry = value)
            }
            else -> {
                val vm = viewModel
                val value = remember(vm) { RetryAction(vm, 10) }
                ErrorBanner(label, onRetry = value)
            }
        }
    }
}
