package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class RevenueViewModel extends ViewModel {
    public final E7.c0_2 state;
    public final E7.J_2 readOnlyState;

    public RevenueViewModel() {
        // loadData has no guard; LoadIfEmptyJob checks rows and loading before calling it.
        E7.c0_2 sf = E7.O_2.b(new ProductIntelUiState(null, "", 365, SortOrder.RECEITA, false, null));
        this.state = sf;
        this.readOnlyState = new E7.J_2(sf);
    }

    public final void loadData() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        B7.H_2.v(scope, null, null, new LoadProductIntel(this, null), 3);
    }
}
