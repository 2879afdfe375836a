package app.cadences.jobs

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cadences.SalesCadenceStep
import app.albetro.feature.cadences.UpdateCadenceStepBody

/**
 * Salva uma nova ordem dos passos (um PUT por passo que de fato mudou de posição).
 *
 * Não é atômico: se um passo falha no meio, os anteriores já gravaram no
 * servidor. Por isso, em falha, o detalhe é relido do servidor; se nem isso
 * der certo, a lista volta para `previous` e o erro avisa que parte da ordem
 * pode ter sido salva.
 */
internal suspend fun androidx.lifecycle.ViewModel.reorderCadenceSteps(
    viewModel: CadenceViewModel,
    reordered: List<SalesCadenceStep>,
    cadenceId: Long?,
    previous: List<SalesCadenceStep>,
) {
    var reorderError: Throwable? = null
    for ((index, step) in reordered.withIndex()) {
        // Positions are 1-based. Example: moving the third of three steps to the top sends 1, 2
        // and 3 to the steps whose stored order differs.
        val newOrder = index + 1
        // Steps already in place send no request, so an unchanged list makes no calls.
        if (step.stepOrder == newOrder) continue
        // A failure doesn't stop the loop. Later steps are still sent, and only the first error is
        // kept for the message.
        runCatching {
            viewModel.cadencesApi.updateCadenceStep(
                stepId = step.id,
                body = UpdateCadenceStepBody(stepOrder = newOrder),
            )
        }.onFailure { error ->
            if (reorderError == null) reorderError = error
        }
    }
    // Copied to a val so it can be smart-cast to non-null.
    val failure = reorderError
    if (failure == null) {
        // A ordem gravada é a da lista arrastada: confirma a posição de exibição.
        viewModel.detailState.value = viewModel.detailState.value.copy(
            steps = reordered.mapIndexed { index, step -> step.copy(stepOrder = index + 1) },
        )
        return
    }
    val message = PorQueFalhou.descrever(failure, "reordenar os passos")
    // Relê do servidor a ordem que de fato ficou gravada.
    val detail = cadenceId?.let { id ->
        runCatching { viewModel.cadencesApi.getCadenceDetail(id) }.getOrNull()
    }
    // detail is null when cadenceId is null or the reload also failed.
    viewModel.detailState.value = if (detail != null) {
        viewModel.detailState.value.copy(
            steps = detail.steps.orEmpty().sortedWith(STEP_ORDER),
            error = message,
        )
    } else {
        viewModel.detailState.value.copy(
            steps = previous,
            error = message +
                " Parte da ordem pode ter sido salva; reabra a cadência para conferir.",
        )
    }
}
