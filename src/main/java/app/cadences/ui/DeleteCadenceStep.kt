package app.cadences.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cadences.SalesCadenceStep

class DeleteCadenceStep(private val viewModel: CadenceEditorViewModel, private val step: SalesCadenceStep, private val stepList: List<SalesCadenceStep>) {
    /**
     * On success detailState is left as it is; only a failure writes it, restoring stepList and
     * setting erroDoDetalhe.
     */
    suspend operator fun invoke() {
        // Se a exclusão falhar, devolve stepList ao estado e mostra o erro.
        runCatching { ApiClient.cadences.deleteCadenceStep(step.id.toInt()) }
            .onFailure { error -> viewModel.detailState.value = viewModel.detailState.value.copy(steps = stepList, erroDoDetalhe = PorQueFalhou.descrever(error, "excluir o passo")) }
    }
}
