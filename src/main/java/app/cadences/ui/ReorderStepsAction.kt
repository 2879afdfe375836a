package app.cadences.ui

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cadences.SalesCadenceStep
import app.albetro.feature.cadences.UpdateCadenceStepBody

// Reordena com uma atualização por passo cujo stepOrder MUDOU. Um erro não interrompe os demais passos;
// guarda-se só o primeiro. Em erro (parcial), recarrega a ordem real do servidor.
// AÇÃO de ESCRITA: preserva a exceção real (Por que falhou) via PorQueFalhou.
internal class ReorderStepsAction(private val steps: List<SalesCadenceStep>, private val viewModel: CadenceEditorViewModel, private val cadenceId: Int?, private val originalSteps: List<SalesCadenceStep>) {
    suspend operator fun invoke() {
        var err: Throwable? = null
        for ((i, s) in steps.withIndex()) {
            val expected = i + 1
            // Only steps whose order differs from their 1-based position are sent. For example,
            // moving the third of orders [1,2,3] to the front gives [3,1,2] at positions 1..3, so
            // all three are updated.
            if (s.stepOrder != expected) {
                try {
                    CadenceEditorViewModel.cadencesApi(viewModel).updateCadenceStep(s.id.toInt(), UpdateCadenceStepBody(stepOrder = expected))
                } catch (e: Throwable) {
                    // Keep only the first failure and keep going, so the remaining steps are still
                    // attempted.
                    if (err == null) err = e
                }
            }
        }
        if (err == null) {
            // Everything succeeded, so the orders are renumbered 1..n locally without a server
            // read.
            viewModel.detailState.value = viewModel.detailState.value.copy(steps = steps.mapIndexed { idx, st -> st.copy(stepOrder = idx + 1) })
            return
        }
        val msg = PorQueFalhou.descrever(err, "reordenar os passos")
        // Recarrega a ordem REAL do servidor (LEITURA) para não exibir uma ordem que não existe.
        val fresh = if (cadenceId != null) try { CadenceEditorViewModel.cadencesApi(viewModel).getCadenceDetail(cadenceId) } catch (e: Throwable) { null } else null
        // fresh is null when there is no cadenceId or the reload failed. In that case the view
        // falls back to the pre-reorder list and warns that part may be saved.
        viewModel.detailState.value = if (fresh != null) {
            viewModel.detailState.value.copy(steps = fresh.steps.orEmpty().sortedBy { it.stepOrder }, error = msg)
        } else {
            viewModel.detailState.value.copy(steps = originalSteps, error = "$msg Parte da ordem pode ter sido salva; reabra a cadência para conferir.")
        }
    }

}
