/*
 * Keeps a NovoProdutoUiState in uiState, exposes it through uiStateFlow, and on reload starts
 * ExtrairFotoFormulario for the current fotoUrl.
 */
package app.albetro.model;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class ImportViewModel extends ViewModel {
    public final G7.Z_2 uiState = G7.L_2.b(new NovoProdutoUiState());
    /**
     * Field initializers run in textual order, so uiState must stay declared above this line, or
     * the wrapper would receive null.
     */
    public final G7.G_2 uiStateFlow = new G7.G_2(this.uiState);

    public final void reload() {
        G7.Z_2 mutableStateFlow = this.uiState;
        String str = ((NovoProdutoUiState) mutableStateFlow.getValue()).fotoUrl;
        if (str == null || ((NovoProdutoUiState) mutableStateFlow.getValue()).isBusy()) {
            return;
        }
        // Mask 151 is binary 10010111, leaving bits 3, 5 and 6 clear. Bit 3 lines up with the true
        // argument.
        NovoProdutoUiState copy = NovoProdutoUiState.copy((NovoProdutoUiState) mutableStateFlow.getValue(), null, null, false, true, false, null, null, null, 151);
        mutableStateFlow.getClass();
        mutableStateFlow.f(null, copy);
        D7.G_2.w(ViewModelKt.getViewModelScope(this), null, null, new ExtrairFotoFormulario(this, str, null), 3);
    }
}
