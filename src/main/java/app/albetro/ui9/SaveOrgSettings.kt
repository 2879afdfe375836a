package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.OrgSettingsUpdate

private suspend fun SettingsViewModel2.saveOrgSettings(update: OrgSettingsUpdate) {
    // isSaved is reset so an earlier success is not shown while this save runs.
    _uiState.value = _uiState.value.copy(isSavingGeneral = true, isSaved = false, settingsError = null)
    // Reading back after the update makes orgSettings and the form hold what the server stored. A
    // failure in either call goes to onFailure.
    runCatching {
        ApiClient.settings.updateSettings(update)
        ApiClient.settings.getSettings()
    }
        .onSuccess { s ->
            _uiState.value = _uiState.value.copy(
                isSavingGeneral = false, isSaved = true, orgSettings = s, form = toForm(s), settingsError = null,
            )
        }
        .onFailure {
            _uiState.value = _uiState.value.copy(isSavingGeneral = false, isSaved = false,
                settingsError = PorQueFalhou.descrever(it, "salvar as configurações gerais"))
        }
}
