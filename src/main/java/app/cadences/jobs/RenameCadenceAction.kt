package app.cadences.jobs

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cadences.UpdateCadenceMetaBody

/**
 * Renomeia a cadência. Em sucesso, reflete o nome e a descrição na lista;
 * em falha, chama `onError` e mostra o erro no detalhe.
 */
internal suspend fun androidx.lifecycle.ViewModel.renameCadence(
    viewModel: CadenceViewModel,
    cadenceId: Long,
    name: String?,
    description: String?,
    onError: () -> Unit,
) {
    // Clears the old error before the request, so it doesn't stay visible after a successful
    // retry.
    viewModel.detailState.value = viewModel.detailState.value.copy(error = null)
    runCatching {
        ApiClient.cadences.updateCadenceMeta(
            cadenceId,
            UpdateCadenceMetaBody(name = name, description = description),
        )
    }.onSuccess {
        // Reflete na listagem.
        viewModel.listState.value = viewModel.listState.value.let { state ->
            state.copy(
                cadences = state.cadences.map {
                    // A null name or description keeps the listed value. Only the entry with this
                    // id changes, and nothing changes if it isn't listed.
                    if (it.id == cadenceId) it.copy(
                        name = name ?: it.name,
                        description = description ?: it.description,
                    ) else it
                },
            )
        }
    }.onFailure { error ->
        onError()
        // On failure only the detail state gets the message. The list keeps its current name.
        viewModel.detailState.value = viewModel.detailState.value.copy(
            error = PorQueFalhou.descrever(error, "salvar o nome da cadência"),
        )
    }
}
