package app.cadences.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** Carrega a lista de cadências; uma falha vira o erro da lista e as cadências já lidas ficam. */
internal suspend fun loadCadencesJob(viewModel: CadenceEditorViewModel) {
    val state = viewModel.cadencesState
    state.value = state.value.copy(isLoading = true, error = null)
    try {
        val cadences = ApiClient.cadences.getCadences()
        state.value = state.value.copy(cadences = cadences, isLoading = false)
    } catch (e: Throwable) {
        state.value = state.value.copy(isLoading = false, error = PorQueFalhou.descrever(e, "carregar as cadências"))
    }
}

/**
 * Carrega os passos e as inscrições da cadência; se só as inscrições falharem, os passos
 * continuam e as inscrições ganham a própria mensagem.
 */
internal suspend fun loadDetailJob(viewModel: CadenceEditorViewModel, cadenceId: Int) {
    viewModel.detailState.value = CadenceDetailUiState(cadenceId = cadenceId, isLoading = true)
    val (detail, enrollments) = coroutineScope {
        val d = async { runCatching { ApiClient.cadences.getCadenceDetail(cadenceId) } }
        val e = async { runCatching { ApiClient.cadences.getCadenceEnrollments(cadenceId) } }
        d.await() to e.await()
    }
    viewModel.detailState.value = viewModel.detailState.value.copy(
        steps = detail.getOrNull()?.steps.orEmpty().sortedBy { it.stepOrder },
        enrollments = enrollments.getOrDefault(emptyList()),
        isLoading = false,
        erroDoDetalhe = detail.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar os passos da cadência") },
        erroDasInscricoes = enrollments.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar as inscrições da cadência") },
    )
}
