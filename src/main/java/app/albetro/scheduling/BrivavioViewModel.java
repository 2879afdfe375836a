/*
 * Holds the scheduling screen state in a MutableStateFlow. The state starts with six empty lists,
 * an empty failure map, false flags, and null for busy and notice. It is exposed as state, a J_2
 * around the same flow. Every mutation copies the current state with one field replaced and writes
 * it back. Network work is handed to ComprasViewModel and DashboardLoader, both started through
 * B7.H_2.v in viewModelScope.
 */
package app.albetro.scheduling;

import E7.J_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class BrivavioViewModel extends ViewModel {
    public final kotlinx.coroutines.flow.MutableStateFlow<BrivavioUiState> mutableState;
    public final J_2 state;
    /**
     * Read and set only by BrivavioInitLambda, which uses it to limit loadInitialData to the first
     * run.
     */
    public boolean initialized;

    public BrivavioViewModel() {
        kotlin.collections.EmptyList yard = kotlin.collections.EmptyList.INSTANCE;
        this.mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new BrivavioUiState(yard, yard, yard, yard, yard, yard,
                kotlin.collections.MapsKt.emptyMap(), false, false, null, false, null));
        this.state = new J_2((kotlinx.coroutines.flow.StateFlow) mutableState);
    }

    public final void submitCode(String code, kotlin.jvm.functions.Function1 callback) {
        kotlinx.coroutines.flow.MutableStateFlow<BrivavioUiState> mutableState = this.mutableState;
        // ignore while a code is already being processed
        if (mutableState.getValue().getBusy() != null) return;
        // every field is kept except the one set here
        BrivavioUiState s = mutableState.getValue();
        BrivavioUiState next = s.copy(s.getArrivals(), s.getWaybills(), s.getPickups(), s.getEligible(), s.getReceipts(),
                s.getCalreRoMatches(), s.getListFailures(), s.getHasLoadedDashboard(), s.isLoading(), code,
                s.getConfirmandoCalreRo(), s.getNotice());
        // busy is set to the code before the coroutine starts. A second submitCode made while it
        // is non-null therefore returns at the check above without launching anything.
        mutableState.setValue(next);
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null,
                new ComprasViewModel(this, callback, code, null), 3);
    }

    /**
     * Replaces a single boolean of the state with loading and carries every other field, including
     * busy, over unchanged.
     */
    public final void setLoading(boolean loading) {
        kotlinx.coroutines.flow.MutableStateFlow<BrivavioUiState> mutableState = this.mutableState;
        BrivavioUiState s = mutableState.getValue();
        BrivavioUiState next = s.copy(s.getArrivals(), s.getWaybills(), s.getPickups(), s.getEligible(), s.getReceipts(),
                s.getCalreRoMatches(), s.getListFailures(), s.getHasLoadedDashboard(), s.isLoading(), s.getBusy(),
                loading, s.getNotice());
        mutableState.setValue(next);
    }

    public final void loadInitialData() {
        // Nothing here prevents repeated calls; BrivavioInitLambda's initialized flag is what
        // keeps the dashboard load to one per view model.
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null,
                new DashboardLoader(this, null), 3);
    }
}
