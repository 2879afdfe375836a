package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.EntityField

/**
 * Apaga o campo no servidor. Se falhar, devolve [updated] à lista (quando ainda é a mesma
 * entidade) e avisa que o campo continua lá.
 */
suspend fun ContactsViewModel.deleteFieldCoroutine(
    id: Int,
    entityId: String,
    updated: List<EntityField>,
) {
    // On success no state is written here.
    runCatching { ApiClient.settingsSub.deleteEntityField(id.toLong()) }
        .onFailure { throwable ->
            val current = uiState.value
            // Restores the list only if the same entity is still shown; otherwise its current
            // fields stay and only the error appears.
            uiState.value = current.copy(
                fields = if (current.entityType == entityId) updated else current.fields,
                erroDeGesto = "${PorQueFalhou.descrever(throwable, "excluir o campo")} " +
                    "Ele continua aqui.",
            )
        }
}
