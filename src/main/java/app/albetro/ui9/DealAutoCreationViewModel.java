/*
 * Keeps deal auto-creation settings, pipelines and columns in one state flow that is read through
 * uiState. Choosing a pipeline clears the column error field and hands a PipelineSelectionJob to
 * B7.H_2.v. Editing settings puts the mutated settings into the state at once and hands a
 * DealAutoCreationSaveJob, holding the patch and the previous settings, to the same call.
 */
package app.albetro.ui9;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.albetro.feature.settings.DealAutoCreationSettings;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DealAutoCreationViewModel extends ViewModel {
    public final MutableStateFlow<KanbanUiState> _state;
    public final StateFlow<KanbanUiState> uiState;

    public DealAutoCreationViewModel() {
        DealAutoCreationSettings settings = new DealAutoCreationSettings();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts with default settings, empty pipeline and column lists, and the last three fields
        // null.
        _state = StateFlowKt.MutableStateFlow(new KanbanUiState(settings, emptyList, emptyList, null, null, null));
        uiState = FlowKt.asStateFlow(_state);
    }

    public final void selectAgent(int pipelineId) {
        MutableStateFlow<KanbanUiState> flow = this._state;
        KanbanUiState current = flow.getValue();
        // Passes null in the fourth slot, the field that getErroDasColunas returns, and keeps
        // every other field.
        KanbanUiState loading = current.copy(current.getSettings(), current.getPipelines(), current.getColumns(), null, current.getErro(), current.getErroDeGesto());
        flow.setValue(loading);
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new PipelineSelectionJob(this, pipelineId, null), 3);
    }

    public final void updateSettings(Map<String, Object> map, Function1<DealAutoCreationSettings, DealAutoCreationSettings> mutate) {
        MutableStateFlow<KanbanUiState> flow = this._state;
        KanbanUiState state = flow.getValue();
        // There is no null check here: mutate receives whatever settings the state holds, starting
        // from the default object built in the constructor.
        DealAutoCreationSettings current = state.getSettings();
        KanbanUiState optimistic = state.copy(mutate.invoke(current), state.getPipelines(), state.getColumns(), state.getErroDasColunas(), state.getErro(), state.getErroDeGesto());
        flow.setValue(optimistic);
        // current is the settings from before mutate, handed to the save job together with the
        // patch map.
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new DealAutoCreationSaveJob(this, map, current, null), 3);
    }
}
