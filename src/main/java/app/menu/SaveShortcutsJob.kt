/*
 * Sends the new shortcut list to the menu API. On failure it restores the view model's shortcuts
 * to the previous set and stores a readable error built by PorQueFalhou.descrever with the action
 * "salvar o atalho"; on success nothing is written here. The list is sent in the set's insertion
 * order.
 */
package app.menu

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.menu.ShortcutsBody
import app.dashboard.ui.MenuViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class SaveShortcutsJob(
    private val shortcuts: LinkedHashSet<String>,
    private val viewModel: MenuViewModel,
    private val previousShortcuts: Set<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ApiClient.menu.saveShortcuts(ShortcutsBody(shortcuts.toList()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Restore the previous shortcuts and report the failure
            val state = viewModel.state
            // copy keeps every other state field as it is while the shortcuts are reverted.
            state.value = state.value.copy(
                shortcuts = previousShortcuts,
                erroDeGesto = PorQueFalhou.descrever(e, "salvar o atalho"),
            )
        }
    }
}
