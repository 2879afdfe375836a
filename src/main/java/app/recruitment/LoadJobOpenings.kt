package app.recruitment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Carrega as vagas e, junto, o contexto da vaga selecionada: pipeline + fases e os candidatos. */
private class LoadJobOpenings(private val viewModel: RecruitmentViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Cleared on the error return and after the details finish loading.
        viewModel.state.value = viewModel.state.value.copy(carregandoRecrutamento = true)
        val jobOpenings = runCatching { ApiClient.recruitment.listJobs(null) }
            .getOrElse { error ->
                viewModel.state.value = viewModel.state.value.copy(
                    carregandoRecrutamento = false,
                    carregamentoErro = PorQueFalhou.descrever(error, "carregar as vagas"),
                )
                return
            }

        // Reseleciona a vaga já escolhida, se ainda estiver na lista; senão, fica com a primeira.
        val previousOpeningId = viewModel.state.value.selectedJobOpeningId
        // A null previous id never matches, so the first opening wins; an empty list leaves the
        // selection null.
        val selectedOpening = jobOpenings.firstOrNull { previousOpeningId != null && it.id == previousOpeningId }
            ?: jobOpenings.firstOrNull()
        // The selection is stored before the details load, so later reads of selectedJobOpeningId
        // see the new id.
        viewModel.state.value = viewModel.state.value.copy(
            jobOpenings = jobOpenings,
            selectedJobOpeningId = selectedOpening?.id,
            carregamentoErro = null,
        )

        // Pipeline/fases e candidatos rodam em paralelo.
        coroutineScope { LoadOpeningDetails(viewModel, selectedOpening)(this) }
        // Reached only after both parallel loads have finished.
        viewModel.state.value = viewModel.state.value.copy(carregandoRecrutamento = false)
    }
}
