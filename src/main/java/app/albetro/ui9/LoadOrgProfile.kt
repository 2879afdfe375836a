package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun SettingsViewModel2.loadOrgProfile() {
    // Older errors are cleared up front so a stale message does not outlive a successful retry.
    uiState.value = uiState.value.copy(isLoading = true, error = null)
    // As duas leituras correm juntas; cada uma já volta como `Result`.
    coroutineScope {
        val userDeferred = async {
            runCatching { ApiClient.settings.getAuthUser() }
        }
        val orgDeferred = async {
            this@loadOrgProfile.loadOrgSettings()
        }

        // Both results are already caught, so one failing read does not cancel the other inside
        // coroutineScope.
        val userResult = userDeferred.await()
        val orgResult = orgDeferred.await()

        // A failed read keeps what was already on screen instead of blanking it.
        val currentUser = userResult.getOrNull() ?: uiState.value.currentUser
        val orgSettings = orgResult.getOrNull() ?: uiState.value.orgSettings
        uiState.value = uiState.value.copy(
            isLoading = false,
            currentUser = currentUser,
            orgSettings = orgSettings,
            form = orgResult.getOrNull()?.let { org -> toForm(org) } ?: uiState.value.form,
            // O erro do perfil só aparece se não há perfil anterior na tela; o geral, só se as duas falharem.
            orgSettingsError = orgResult.exceptionOrNull()
                ?.takeIf { orgSettings == null }
                ?.let { e -> PorQueFalhou.descrever(e, "carregar o perfil da organização") },
            error = (userResult.exceptionOrNull() ?: orgResult.exceptionOrNull())
                ?.takeIf { userResult.isFailure && orgResult.isFailure }
                ?.let { e -> PorQueFalhou.descrever(e, "carregar os ajustes") },
        )
    }
}
