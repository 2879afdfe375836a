/*
 * Keeps a PageFormState in uiState, which uiStateFlow wraps. setSearchQuery replaces one field
 * with the query, and clearSearch nulls another field and then hands a new LojasLoader for this
 * model to D7.G_2.w.
 */
package app.albetro.ui2;

import providers.LazyProvider;

/** VM da galeria. */
public final class GalleryViewModel extends androidx.lifecycle.ViewModel {
    public final f7.p_2 lazyCategories = L5.B4_2.c(new LazyProvider(15));
    public final G7.Z_2 uiState = G7.L_2.b(new PageFormState(true, false, "gallery", false, "", kotlin.collections.EmptyList.INSTANCE, null, false, null, false, null, null));
    public final G7.G_2 uiStateFlow = new G7.G_2(uiState);

    public boolean isLoaded;

    public final void setSearchQuery(String query) {
        G7.Z_2 uiState = this.uiState;
        // máscara 4091: só o terceiro campo recebe o novo valor
        PageFormState next = PageFormState.copy((PageFormState) uiState.getValue(), false, false, query, false, null, null, null, false, null, false, null, null, 4091);
        uiState.getClass();
        uiState.f(null, next);
    }

    public final void clearSearch() {
        G7.Z_2 uiState = this.uiState;
        // máscara 3839: só o nono campo é substituído (por null)
        PageFormState next = PageFormState.copy((PageFormState) uiState.getValue(), false, false, null, false, null, null, null, false, null, false, null, null, 3839);
        uiState.getClass();
        uiState.f(null, next);
        D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new LojasLoader(this, null), 3);
    }
}
