/*
 * Keeps "/rh/ponto" in the hidden routes in step with the session. Each time the session user id
 * changes, access is checked for the current organization and the route is shown or hidden.
 */
package app.dashboard.ui

import app.albetro.auth.SessionManager
import app.ponto.PontoRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Mostra ou oculta a rota do ponto conforme o acesso do usuário da sessão. */
internal suspend fun MenuViewModel.watchPontoAccess() {
    // collectLatest cancels a pending access check when the user id changes again.
    SessionManager.sessionStateFlow
        .map { it.user?.id }
        .distinctUntilChanged()
        .collectLatest { userId ->
            val enabled = PontoRepository.checkAccess(SessionManager.sessionStateFlow.value.user?.organizationId)
            val current = state.value
            val atual = state.value.ocultos
            state.value = current.copy(
                ocultos = if (enabled) atual - "/rh/ponto" else atual + "/rh/ponto",
            )
        }
}
