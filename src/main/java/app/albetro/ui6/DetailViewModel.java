/*
 * Holds a NovoProdutoUiState behind E7 state objects and, on request, starts a photo extraction
 * from the stored photo URL.
 */
package app.albetro.ui6;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class DetailViewModel extends ViewModel {
    public final E7.c0_2 mutableState;
    public final E7.J_2 state;

    public DetailViewModel() {
        E7.c0_2 flowCreate = E7.O_2.b(new NovoProdutoUiState());
        this.mutableState = flowCreate;
        this.state = new E7.J_2(flowCreate);
    }

    public final void refresh() {
        E7.c0_2 state = this.mutableState;
        String imageUrl = ((NovoProdutoUiState) state.getValue()).fotoUrl;
        // Returns early when fotoUrl is null, and the next check returns when isBusy() is true, so
        // neither case writes state or starts work.
        if (imageUrl == null) {
            return;
        }
        if (((NovoProdutoUiState) state.getValue()).isBusy()) {
            return;
        }
        NovoProdutoUiState updated = NovoProdutoUiState.copy((NovoProdutoUiState) state.getValue(), null, null, false, true, false, null, null, null, 151);
        state.getClass();
        state.f(null, updated);
        // The URL passed on is the one read before the state copy was written.
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new ExtractPhotoContinuation(this, imageUrl, null), 3);
    }
}
