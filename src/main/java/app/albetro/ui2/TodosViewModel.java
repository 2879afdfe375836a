package app.albetro.ui2;

import androidx.lifecycle.ViewModel;

public final class TodosViewModel extends ViewModel {
    public final G7.Z_2 mutableState;
    public final G7.G_2 uiState;

    public TodosViewModel() {
        G7.Z_2 stateFlow = G7.L_2.b(new CouponsUiState(null, coupons.CouponFilter.TODOS, false, false, null, null));
        this.mutableState = stateFlow;
        this.uiState = new G7.G_2(stateFlow);
    }
}
