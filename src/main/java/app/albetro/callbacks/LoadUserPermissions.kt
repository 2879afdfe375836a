/*
 * Fetches permissions from PermissoesCache and dispatches them as ActionHandler 24, or dispatches
 * a failure as ErrorEvent 3, then calls recalcularEstado in either case.
 */
package app.albetro.callbacks

import app.albetro.finance.PermissoesCache
import app.albetro.ui3.ActionHandler

internal suspend fun loadUserPermissions(viewModel: PostoViewModel) {
    runCatching {
        PermissoesCache.obterPermissoes()
    }.onSuccess { permissoes ->
        viewModel.aplicarAcao(ActionHandler(24, permissoes))
    }.onFailure { error ->
        viewModel.aplicarAcao(ErrorEvent(3, error))
    }
    viewModel.recalcularEstado()
}
