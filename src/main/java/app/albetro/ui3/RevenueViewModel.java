/*
 * Keeps the product-intel screen state in one MutableStateFlow with a read-only view of it, and
 * starts a ProductRankingLoader in viewModelScope on each loadData call.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RevenueViewModel extends ViewModel {
    public final MutableStateFlow<ProductIntelUiState> state;
    public final StateFlow<ProductIntelUiState> readOnlyState;

    public RevenueViewModel() {
        // loadData has no guard; the screen checks rows and loading before calling it.
        MutableStateFlow<ProductIntelUiState> sf = StateFlowKt.MutableStateFlow(new ProductIntelUiState(null, "", 365, SortOrder.RECEITA, false, null));
        this.state = sf;
        this.readOnlyState = FlowKt.asStateFlow(sf);
    }

    public final void loadData() {
        // The launched coroutine is cancelled with viewModelScope when the view model is cleared;
        // CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ProductRankingLoader(this).load(c));
    }
}
