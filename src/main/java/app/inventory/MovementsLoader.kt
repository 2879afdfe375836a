package app.inventory

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Carrega a primeira página (ou a próxima) de movimentações aplicando o tipo
 * de [filter]. Em [append], concatena a página recebida ao que já estava carregado.
 */
class MovementsLoader(
    private val viewModel: MovementsViewModel2,
    private val cursor: Int?,
    private val filter: MovementsUiState,
    private val append: Boolean,
) {
    suspend fun load(scope: CoroutineScope) {
        // Both error fields are cleared before the request, so a stale message never shows next to
        // a fresh load.
        viewModel.uiState.value = viewModel.uiState.value.copy(loading = true, error = null, loadMoreError = null)
        val page = try {
            ApiClient.getInventory().getMovements(limit = 50, cursor = cursor, type = filter.type)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of showing a failure
            // message.
            if (throwable is CancellationException) throw throwable
            val msg = PorQueFalhou.descrever(throwable, "carregar as movimentações")
            // A failed append keeps the loaded list and reports in loadMoreError; a failed first
            // page sets error.
            viewModel.uiState.value =
                if (append) viewModel.uiState.value.copy(loading = false, loadMoreError = msg)
                else viewModel.uiState.value.copy(loading = false, error = msg)
            return
        }
        // Loaded rows come first and the received page follows them; distinctBy keeps the first
        // copy of each id, so a re-sent row stays where it already was.
        val merged = if (append) (filter.items ?: emptyList()) + page else page
        val current = viewModel.uiState.value
        // For example, a full page of 50 with ids 200 down to 151 sets cursor to 151.
        viewModel.uiState.value = current.copy(
            items = merged.distinctBy { it.id },
            // Página incompleta: não há próxima; senão o cursor é o menor id recebido.
            cursor = if (page.size < 50) null else page.minOfOrNull { it.id },
            loading = false,
        )
    }
}
