/*
 * Asks the server to create a custom field for the current entity type. On success it reloads the
 * entities; on failure it puts a readable error in erroDeGesto.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.CreateEntityFieldBody

/** Cria o campo e, se der certo, recarrega a lista. */
suspend fun ContactsViewModel.createFieldCoroutine(entityId: String, fieldLabel: String) {
    // runCatching catches every throwable, including cancellation, so any failure goes to
    // onFailure.
    runCatching {
        ApiClient.settingsSub.createEntityField(
            CreateEntityFieldBody(uiState.value.entityType, entityId, fieldLabel),
        )
    }.onSuccess {
        loadEntities(uiState.value.entityType)
    }.onFailure { throwable ->
        uiState.value = uiState.value.copy(
            erroDeGesto = PorQueFalhou.descrever(throwable, "criar o campo \"$fieldLabel\""),
        )
    }
}
