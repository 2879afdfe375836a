/*
 * View model for a paged movements list. refresh starts a MovementsLoader job that replaces any
 * earlier one. loadNextPage asks for the next page only when a cursor exists and no load is
 * running.
 */
package app.inventory;

import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;

import B7.F0_2;
import B7.H_2;
import B7.w0;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

public final class MovementsViewModel2 extends ViewModel {

 public final c0_2 uiState = O_2.b(new MovementsUiState(null, "", null, null, false, null, null));

 public final J_2 stateFlow = new J_2(uiState);

 public F0_2 job;
 public boolean loading;

    public final void refresh(boolean paginate) {
        MovementsUiState value = (MovementsUiState) uiState.getValue();
        // A full refresh passes null, while paginating passes the current cursor; for example,
        // cursor 120 becomes beforeId 120.
        Integer beforeId = paginate ? value.cursor : null;
        // Cancel any load still running before starting a new one.
        w0 prev = this.job;
        if (prev != null) {
            prev.c(null);
        }
        this.job = H_2.v(S_2.i(this), null, null, new MovementsLoader(this, beforeId, value, paginate, null), 3);
    }

    public final void loadNextPage() {
        c0_2 state = this.uiState;
        if (((MovementsUiState) state.getValue()).cursor != null && !((MovementsUiState) state.getValue()).loading) {
            refresh(true);
        }
    }
}
