/*
 * Saves the general organization settings and then reloads them, so state and form show what the
 * server returns.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.OrgSettingsUpdate

internal suspend fun SettingsViewModel2.saveOrgSettings(update: OrgSettingsUpdate) {
    // generalSaved is reset so an earlier success is not shown while this save runs.
    uiState.value = uiState.value.copy(isSavingGeneral = true, generalSaved = false, settingsError = null)
    // Both calls share one runCatching. If the update succeeds but the reload throws, the save is
    // still reported as failed.
    runCatching {
        ApiClient.settings.updateSettings(update)
        ApiClient.settings.getSettings()
    }
        .onSuccess { s ->
            uiState.value = uiState.value.copy(
                isSavingGeneral = false, generalSaved = true, orgSettings = s, form = toForm(s), settingsError = null,
            )
        }
        .onFailure {
            // On failure the saving flag is cleared and orgSettings and form keep their earlier
            // values.
            uiState.value = uiState.value.copy(isSavingGeneral = false, generalSaved = false,
                settingsError = PorQueFalhou.descrever(it, "salvar as configurações gerais"))
        }
}
