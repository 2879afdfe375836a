package app.returns.ui;

import B7.H_2;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.returns.ReturnItem;

import common.CallbackLambda;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import kotlin.jvm.functions.Function1;

import app.pelverix.ui.StatusActions;

public final class ReturnViewModel extends ViewModel {
    /**
     * Starts with no returns, filter ALL, every flag false and both id sets empty, so nothing is
     * selected at first.
     */
    public final c0_2 state = O_2.b(new ReturnsUiState(EmptyList.INSTANCE, ReturnFilter.ALL, false, EmptySet.INSTANCE, null, false, null, false, EmptySet.INSTANCE, null));
    public final J_2 stateFlow = new J_2(state);

    public static void performAction(ReturnViewModel viewModel, int id, String value, Function1 onSuccess, Function1 onFailure) {
        // The callback is created on every call, even when the guard below skips the launch.
        CallbackLambda callback = new CallbackLambda(6);
        // Ignored while another action is still running
        if (!((ReturnsUiState) viewModel.state.getValue()).actionInProgress) {
            H_2.v(ViewModelKt.getViewModelScope(viewModel), null, null, new ReturnActionCoroutine(viewModel, onSuccess, onFailure, callback, value, id, null), 3);
        }
    }

    public final void loadReturns() {
        H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadReturnsCoroutine(this, null), 3);
    }

    public final void reset() {
        c0_2 mutableStateFlow = this.state;
        // 959 is 1023 minus 64 (bit 6), so only the seventh field is replaced, with null.
        ReturnsUiState returnsUiState = ReturnsUiState.copy$default((ReturnsUiState) mutableStateFlow.getValue(), null, null, false, null, null, false, null, false, null, null, 959);
        mutableStateFlow.getClass();
        mutableStateFlow.f(null, returnsUiState);
    }

    public final void toggleSelection(int i) {
        c0_2 mutableStateFlow = this.state;
        Set set = ((ReturnsUiState) mutableStateFlow.getValue()).selectedIds;
        // A return can only be newly selected when its status allows rejecting it
        if (!set.contains(i)) {
            List list = ((ReturnsUiState) mutableStateFlow.getValue()).returns;
            // An empty list leaves the selection unchanged.
            if (list != null && list.isEmpty()) {
                return;
            }
            Iterator it = list.iterator();
            ReturnItem item;
            // The scan continues past a matching id whose status lacks REJEITAR. With duplicate
            // ids, any one that allows REJEITAR is enough. Reaching the end without such an item
            // leaves state untouched.
            do {
                if (!it.hasNext()) {
                    return;
                }
                item = (ReturnItem) it.next();
            } while (item.getId() != i || !StatusActions.actionsForStatus(item.getStatus()).contains(ReturnAction.REJEITAR));
        }
        // Kotlin's Set plus and minus return new sets, so the set held in the current state is
        // never modified.
        Set setB = set.contains(Integer.valueOf(i)) ? SetsKt.minus(set, Integer.valueOf(i)) : SetsKt.plus(set, Integer.valueOf(i));
        // 1015 is 1023 minus 8 (bit 3), so only the fourth field takes setB.
        ReturnsUiState returnsUiState = ReturnsUiState.copy$default((ReturnsUiState) mutableStateFlow.getValue(), null, null, false, setB, null, false, null, false, null, null, 1015);
        mutableStateFlow.getClass();
        mutableStateFlow.f(null, returnsUiState);
    }
}
