/*
 * Shared base for store-scoped screens: it keeps one MmUiState in _uiState, exposes it through
 * uiStateFlow, and leaves the title and the per-store fetch to subclasses. loadInitialData
 * launches CarregarLojasAction; selectPage records a new lojaId and calls refresh, which launches
 * SelecionarLojaAction for the stored lojaId and keeps its job in loadJob.
 */
package app.tortatix.feature;

import B7.F0_2;
import B7.H_2;
import B7.w0;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public abstract class PagedViewModel extends ViewModel {
    public final c0_2 _uiState;
    public F0_2 loadJob;
    public boolean started;
    public final J_2 uiStateFlow;

    public abstract Object fetchPage(int lojaId, SelecionarLojaAction continuation);

    public abstract String getTitle();

    public PagedViewModel() {
        c0_2 initialState = O_2.b(new MmUiState(new LojasUiState(null, null, 15), null, false, null));
        this._uiState = initialState;
        this.uiStateFlow = new J_2(initialState);
    }

    public final void selectPage(int lojaId) {
        Integer num = ((MmUiState) this._uiState.getValue()).lojas.lojaId;
        // Choosing the store already selected, e.g. 7 when lojaId is 7, returns without touching
        // state or starting a load.
        if (num != null && lojaId == num.intValue()) {
            return;
        }
        c0_2 state = this._uiState;
        MmUiState updated = MmUiState.copy$default((MmUiState) state.getValue(), LojasUiState.copy$default(((MmUiState) this._uiState.getValue()).lojas, lojaId, false, null, 13), null, false, null, 12);
        state.f(null, updated);
        refresh();
    }

    public final void loadInitialData() {
        H_2.v(ViewModelKt.getViewModelScope(this), null, null, new CarregarLojasAction(this, null), 3);
    }

    public final void refresh() {
        Integer num = ((MmUiState) this._uiState.getValue()).lojas.lojaId;
        // Without a selected lojaId nothing is launched; otherwise the previous loadJob gets
        // c(null) before the new launch replaces it.
        if (num != null) {
            int lojaId = num.intValue();
            w0 job = this.loadJob;
            if (job != null) {
                job.c(null);
            }
            this.loadJob = H_2.v(ViewModelKt.getViewModelScope(this), null, null, new SelecionarLojaAction(this, lojaId, null), 3);
        }
    }
}
