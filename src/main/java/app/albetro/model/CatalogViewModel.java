package app.albetro.model;

import androidx.lifecycle.ViewModel;

public final class CatalogViewModel extends ViewModel {
    public final G7.Z_2 uiState;
    public final G7.G_2 uiStateFlow;

    /**
     * Both list slots start from the same kotlin.collections.EmptyList.INSTANCE value. uiStateFlow is built over the same
     * mutableState object, so it reflects every later change to uiState.
     */
    public CatalogViewModel() {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        G7.Z_2 mutableState = G7.L_2.b(new CatalogUiState(null, emptyList, emptyList, null, null, false, null, null));
        this.uiState = mutableState;
        this.uiStateFlow = new G7.G_2(mutableState);
    }
}
