/*
 * Keeps the returns screen state in a single holder and updates it by replacing the whole
 * ReturnsUiState with a copy. Loading and decision submission hand new actions to D7.G_2.w, while
 * selection changes are written directly.
 */
package app.returns;

import G7.G_2;
import G7.L_2;
import G7.Z_2;

import app.albetro.model.SwitchFunction;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import app.albetro.feature.returns.ReturnItem;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ReturnsViewModel extends ViewModel {
    public final Z_2 state;
    public final G_2 stateFlow;

    public ReturnsViewModel() {
        // Starts with an empty list, the ALL filter, empty id sets, every flag false and the
        // nullable fields null.
        this.state = L_2.b(new ReturnsUiState(g7.EmptyList.INSTANCE, ReturnStatusFilter.ALL, false, g7.EmptySet.INSTANCE, null, false, null, false, g7.EmptySet.INSTANCE, null));
        this.stateFlow = new G_2(this.state);
    }

    /**
     * Does nothing while acaoEmCurso is set. Otherwise it passes the id, the reason, both
     * callbacks and a SwitchFunction(8) to a new ApprovalStatus action.
     */
    public static void submitDecision(ReturnsViewModel returnsViewModel, long id, String reason, t7.c_2 callback1, t7.c_2 onSuccess) {
        SwitchFunction switchFunction = new SwitchFunction(8);
        if (((ReturnsUiState) returnsViewModel.state.getValue()).acaoEmCurso) {
            return;
        }
        D7.G_2.w(T_2.i(returnsViewModel), null, null, new ApprovalStatus(returnsViewModel, callback1, onSuccess, switchFunction, reason, id, null), 3);
    }

    public final void clearSelection() {
        Z_2 mutableStateFlow = this.state;
        // Mask 959 clears only bit 6, so the seventh field becomes null and the rest, selectedIds
        // included, are kept.
        mutableStateFlow.f(null, ReturnsUiState.copy$default((ReturnsUiState) mutableStateFlow.getValue(), null, null, false, null, null, false, null, false, null, null, 959));
    }

    public final void loadReturns() {
        D7.G_2.w(T_2.i(this), null, null, new LoadReturnsAction(this, null), 3);
    }

    public final void toggleSelection(long id) {
        Z_2 mutableStateFlow = this.state;
        Set set = ((ReturnsUiState) mutableStateFlow.getValue()).selectedIds;
        // Only returns that can still be rejected may be added to the selection.
        if (!set.contains(Long.valueOf(id))) {
            List list = ((ReturnsUiState) mutableStateFlow.getValue()).returns;
            boolean allowed = false;
            if (list.isEmpty()) {
                return;
            }
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ReturnItem returnItem = (ReturnItem) it.next();
                if (returnItem.getId() == id) {
                    if (ReturnStatusRules.actionsForStatus(returnItem.getStatus()).contains(ReturnStep.REJEITAR)) {
                        allowed = true;
                        break;
                    }
                }
            }
            if (!allowed) {
                return;
            }
        }
        // Example: with selectedIds {3}, toggling 3 gives {}, and toggling 5 for a rejectable
        // return gives {3, 5}.
        mutableStateFlow.f(null, ReturnsUiState.copy$default((ReturnsUiState) mutableStateFlow.getValue(), null, null, false, set.contains(Long.valueOf(id)) ? kotlin.collections.SetsKt.minus(set, Long.valueOf(id)) : kotlin.collections.SetsKt.plus(set, Long.valueOf(id)), null, false, null, false, null, null, 1015));
    }
}
