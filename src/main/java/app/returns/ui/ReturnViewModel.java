/*
 * Holds the returns screen state in a MutableStateFlow and exposes it read-only. loadReturns
 * launches LoadReturnsCoroutine in viewModelScope. reset clears aviso. toggleSelection adds or
 * removes an id according to a status rule. Each change copies the current state with one field
 * replaced and sets the copy back. ReturnActionRunner also writes to _state directly.
 */
package app.returns.ui;

import B7.H_2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.returns.ReturnItem;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import app.pelverix.ui.StatusActions;

public final class ReturnViewModel extends ViewModel {
    /**
     * The initial state is an empty list, ReturnFilter.ALL, not loading, no selected ids, no
     * error, carregou false, no aviso, acaoEmCurso false, empty desatualizadas and no informe.
     */
    public final MutableStateFlow<ReturnsUiState> _state = StateFlowKt.MutableStateFlow(new ReturnsUiState(EmptyList.INSTANCE, ReturnFilter.ALL, false, EmptySet.INSTANCE, null, false, null, false, EmptySet.INSTANCE, null));
    public final StateFlow<ReturnsUiState> stateFlow = FlowKt.asStateFlow(_state);

    public final void loadReturns() {
        H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadReturnsCoroutine(this), 3);
    }

    public final void reset() {
        MutableStateFlow<ReturnsUiState> mutableStateFlow = this._state;
        // Only the seventh field (aviso) is replaced, with null.
        ReturnsUiState s = mutableStateFlow.getValue();
        mutableStateFlow.setValue(s.copy(s.getReturns(), s.getStatusFilter(), s.isLoading(), s.getSelectedIds(), s.getError(), s.getCarregou(), null, s.getAcaoEmCurso(), s.getDesatualizadas(), s.getInforme()));
    }

    /**
     * Removing an id is always allowed. Adding one requires a listed item with that id whose
     * status actions include ReturnAction.REJEITAR. Example: selected {3} and toggle 3 gives {}.
     * Toggle 5 where item 5 lacks REJEITAR leaves the state unchanged.
     */
    public final void toggleSelection(int returnId) {
        MutableStateFlow<ReturnsUiState> mutableStateFlow = this._state;
        Set set = mutableStateFlow.getValue().getSelectedIds();
        // A return can only be newly selected when its status allows rejecting it
        if (!set.contains(returnId)) {
            List list = mutableStateFlow.getValue().getReturns();
            // With an empty list no id can qualify, so the method returns without changing the
            // state.
            if (list != null && list.isEmpty()) {
                return;
            }
            Iterator it = list.iterator();
            ReturnItem item;
            do {
                // If the list runs out with no qualifying item, for example an id that is not
                // listed, the method returns and the selection stays as it was.
                if (!it.hasNext()) {
                    return;
                }
                item = (ReturnItem) it.next();
            } while (item.getId() != returnId || !StatusActions.actionsForStatus(item.getStatus()).contains(ReturnAction.REJEITAR));
        }
        // SetsKt.minus and plus return new sets and leave the old set unchanged, so the copy holds
        // a distinct value.
        Set setB = set.contains(Integer.valueOf(returnId)) ? SetsKt.minus(set, Integer.valueOf(returnId)) : SetsKt.plus(set, Integer.valueOf(returnId));
        // Only the fourth field takes setB.
        ReturnsUiState s = mutableStateFlow.getValue();
        mutableStateFlow.setValue(s.copy(s.getReturns(), s.getStatusFilter(), s.isLoading(), setB, s.getError(), s.getCarregou(), s.getAviso(), s.getAcaoEmCurso(), s.getDesatualizadas(), s.getInforme()));
    }
}
