package app.cadences.jobs

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.coroutineScope

/**
 * Carrega o detalhe (passos) e as inscrições da cadência e junta os dois
 * resultados num só estado.
 *
 * As inscrições são tratadas à parte: se só elas falharem, a lista de passos
 * continua aparecendo e a aba Inscrições ganha a própria mensagem de erro.
 */
internal suspend fun androidx.lifecycle.ViewModel.loadCadenceDetail(
    viewModel: CadenceViewModel,
    cadenceId: Long,
) {
    // Replaces the whole state instead of copying it, so steps, enrollments and errors from a
    // previously opened cadence never show while this one loads.
    viewModel.detailState.value = CadenceDetailUiState(loading = true, cadenceId = cadenceId)
    // Both results come back as Result, so a failure in one still leaves the other usable.
    val (detailResult, enrollmentsResult) = coroutineScope {
        loadDetailAndEnrollments(viewModel, cadenceId)
    }
    // Copies the state set above, so cadenceId is kept. A failed detail load gives an empty step
    // list.
    viewModel.detailState.value = viewModel.detailState.value.copy(
        steps = detailResult.getOrNull()?.steps.orEmpty().sortedWith(STEP_ORDER),
        enrollments = if (enrollmentsResult.isFailure) {
            emptyList()
        } else {
            enrollmentsResult.getOrDefault(emptyList())
        },
        loading = false,
        stepsError = detailResult.exceptionOrNull()
            ?.let { PorQueFalhou.descrever(it, "carregar os passos da cadência") },
        enrollmentsError = enrollmentsResult.exceptionOrNull()
            ?.let { PorQueFalhou.descrever(it, "carregar as inscrições da cadência") },
    )
}
