package app.dashboard.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.menu.ShortcutsBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends the shortcut paths to the server. On failure it puts the given shortcuts back into
 * [MenuViewModel.layoutState] together with the error message.
 */
internal class SaveShortcutJob(
    private val shortcutPaths: LinkedHashSet<String>,
    private val viewModel: MenuViewModel,
    private val managedPaths: Set<String>,
) {
    suspend fun run() {
        try {
            // The LinkedHashSet keeps the order in which paths were added, so the server receives
            // the shortcuts in that order.
            ApiClient.menu.updateShortcuts(ShortcutsBody(shortcutPaths.toList()))
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            // Any other Throwable resets the shortcuts to managedPaths and
            // records the error text.
            viewModel.layoutState.value = viewModel.layoutState.value.copy(
                shortcuts = managedPaths,
                erroDeGesto = PorQueFalhou.descrever(error, "salvar o atalho"),
            )
        }
    }
}
