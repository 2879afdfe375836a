package app.cadences.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.cadences.SalesCadenceStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CadenceEditorViewModel : ViewModel() {

    /** Lista de cadências. */
    internal val cadencesState = MutableStateFlow(CadencesUiState())
    /**
     * Read-only view for the UI. Writes go through the internal MutableStateFlow, used by the
     * action classes.
     */
    val cadences: StateFlow<CadencesUiState> = cadencesState.asStateFlow()

    /** Editor de uma cadência específica. */
    internal val detailState = MutableStateFlow(CadenceDetailUiState())
    val detail: StateFlow<CadenceDetailUiState> = detailState.asStateFlow()

    companion object {
        fun cadencesApi(vm: CadenceEditorViewModel): SalesCadenceApi = ApiClient.cadences
    }

    fun loadDetail(cadenceId: Int) { viewModelScope.launch { loadDetailJob(this@CadenceEditorViewModel, cadenceId) } }

    fun loadCadences() { viewModelScope.launch { loadCadencesJob(this@CadenceEditorViewModel) } }

    /**
     * Reordena os passos (uma atualização por passo cujo stepOrder mudou; em erro, recarrega a ordem real do servidor).
     * AÇÃO de ESCRITA: preserva a exceção real (Por que falhou) via PorQueFalhou.
     */
    fun reorderSteps(newOrder: List<SalesCadenceStep>) {
        // Capture the id and the pre-reorder steps before the optimistic update overwrites
        // detailState. The action needs them for the reload or revert.
        val cadenceId = detailState.value.cadenceId
        val original = detailState.value.steps
        detailState.value = detailState.value.copy(steps = newOrder, error = null) // reflexo imediato; confirmado/revertido abaixo
        // Runs asynchronously. Until it finishes, detailState shows newOrder, and it is then
        // confirmed, reloaded or reverted.
        viewModelScope.launch { ReorderStepsAction(newOrder, this@CadenceEditorViewModel, cadenceId, original).invoke() }
    }

}
