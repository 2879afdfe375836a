package app.albetro.ui9;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.albetro.feature.settings.DealAutoCreationSettings;
import kotlin.collections.EmptyList;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Holds the deal auto-creation settings screen state and applies edits locally before they are
 * saved.
 */
public final class DealAutoCreationViewModel extends ViewModel {
    public final E7.c0_2 _state;
    public final E7.J_2 uiState;

    public DealAutoCreationViewModel() {
        // Starts from default settings and empty lists, so the screen has a state before any load
        // finishes.
        DealAutoCreationSettings settings = new DealAutoCreationSettings(null, null, null, null, null, 31, null);
        EmptyList emptyList = EmptyList.INSTANCE;
        _state = E7.O_2.b(new KanbanUiState(settings, emptyList, emptyList, null, null, null));
        uiState = new E7.J_2(_state);
    }

    public final void selectAgent(int pipelineId) {
        E7.c0_2 flow = this._state;
        KanbanUiState loading = KanbanUiState.copy((KanbanUiState) flow.getValue(), null, null, null, null, null, null, 55);
        flow.f(null, loading);
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new PipelineSelectionJob(this, pipelineId, null), 3);
    }

    /**
     * The pre-change settings are read first and handed to the save job along with the map. The
     * mutated copy is published right away, without waiting for the request.
     */
    public final void updateSettings(Map map, Function1 mutate) {
        E7.c0_2 flow = this._state;
        DealAutoCreationSettings current = ((KanbanUiState) flow.getValue()).settings;
        KanbanUiState optimistic = KanbanUiState.copy((KanbanUiState) flow.getValue(), (DealAutoCreationSettings) mutate.invoke(current), null, null, null, null, null, 62);
        flow.f(null, optimistic);
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new DealAutoCreationSaveJob(this, map, current, null), 3);
    }
}
