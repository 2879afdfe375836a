package app.albetro.ui6;

import androidx.lifecycle.ViewModel;

/** ViewModel da analítica do catálogo. */
public final class CatalogViewModel extends ViewModel {

    public final E7.c0_2 catalogState;
    public final E7.J_2 stateFlow;

    public CatalogViewModel() {
        final e7.x_2 sections = e7.x_2.Y;
        final e7.x_2 winners = e7.x_2.Y;
        E7.c0_2 catalogState = E7.O_2.b(new ProductAnalyticsUiState(null, sections, winners, null, null,
            false, null, null));
        this.catalogState=catalogState;
        // stateFlow wraps this same catalogState instance rather than a second state object.
        this.stateFlow=new E7.J_2(catalogState);
    }
}
