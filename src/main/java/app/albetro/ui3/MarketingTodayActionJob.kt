package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block]. On success it shows [aviso], clears the previous error and reloads the
 * destinations; on failure it runs [onFailure] and stores the failure as described by
 * [PorQueFalhou] for [actionName].
 */
internal suspend fun CoroutineScope.runMarketingTodayAction(
    viewModel: PecaCurationViewModel,
    aviso: String?,
    onFailure: (() -> Unit)?,
    actionName: String,
    block: suspend () -> Unit,
) {
    runCatching { block() }
        .onSuccess {
            viewModel.uiState.value =
                viewModel.uiState.value.copy(aviso = aviso, erro = null, erroDeAcao = null)
            // Destinations reload only after success; a failed action leaves them as they were.
            viewModel.loadDestinos()
        }
        .onFailure {
            onFailure?.invoke()
            // Drops any earlier notice so a success message never shows beside this action's
            // error.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                aviso = null,
                erroDeAcao = PorQueFalhou.descrever(it, actionName),
            )
        }
}
