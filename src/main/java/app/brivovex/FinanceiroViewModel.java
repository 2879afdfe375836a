package app.brivovex;

import valdedex.ActionInvoker;
import app.base.Lazy2;
import app.albetro.core.net.ApiClient;
import app.pelverix.ui.LazyFactory;
import app.collections.EmptyList;
import app.flow.CollectableFlow;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowFactory;
import app.jobs.Builders;

/**
 * State for the finance overview. It loads the summary when told to.
 */
public final class FinanceiroViewModel extends androidx.lifecycle.ViewModel {

    public boolean initialized;
    public final MutableStateFlow state = StateFlowFactory.create(
            new FinanceTodayUiState(null, false, false, null, false, null,
                    ChannelToggleHandler.INSTANCE, LoadOlderContinuation.DEFAULT, null, false,
                    null, null, EmptyList.INSTANCE, null));
    public final CollectableFlow uiState = new ReadOnlyStateFlow(this.state);
    /**
     * Built on first access, not when the view model is created.
     */
    public final Lazy2 financeiroApi = LazyFactory.createUnsafeLazy(new ActionInvoker(27, this));

    // Returns the shared finance API client.
    public static final FinanceiroApi api(FinanceiroViewModel viewModel) {
        return ApiClient.INSTANCE.getFinanceiro();
    }

    public final void load() {
        // There is no guard here, so each call starts another load. The once-only rule lives in
        // InitOnceCoroutine.
        Builders.launch(androidx.lifecycle.S_2.i(this), null, null,
                new CarregarResumoFinanceiro(this, null), 3);
    }
}
