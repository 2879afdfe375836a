package app.albetro.scheduling;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class BrivavioViewModel extends ViewModel {
    public final c0_2 mutableState;
    public final J_2 state;
    public boolean initialized;

    public BrivavioViewModel() {
        e7.x_2 yard = e7.x_2.Y;
        this.mutableState = O_2.b(new BrivavioUiState(yard, yard, yard, yard, yard, yard,
                e7.y_2.Y, false, false, null, false, null));
        this.state = new J_2(mutableState);
    }

    public final void submitCode(String code, r7.c_2 callback) {
        c0_2 mutableState = this.mutableState;
        // ignore while a code is already being processed
        if (((BrivavioUiState) mutableState.getValue()).busy != null) return;
        // the mask keeps every field except the one passed in
        BrivavioUiState next = BrivavioUiState.copy((BrivavioUiState) mutableState.getValue(), null,
                null, null, null, null, null,
                null, false, false, code, false, null,
                1535);
        mutableState.f(null, next);
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null,
                new ComprasViewModel(this, callback, code, null), 3);
    }

    public final void setLoading(boolean loading) {
        c0_2 mutableState = this.mutableState;
        BrivavioUiState next = BrivavioUiState.copy((BrivavioUiState) mutableState.getValue(), null,
                null, null, null,
                null, null, null, false,
                false, null, loading, null, 3071);
        mutableState.f(null, next);
    }

    public final void loadInitialData() {
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null,
                new DashboardLoader(this, null), 3);
    }
}
