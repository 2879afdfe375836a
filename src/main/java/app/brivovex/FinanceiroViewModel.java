/*
 * Keeps the finance screen's state in a mutable flow exposed read-only as uiState. Loading and
 * approval are handed to FinanceiroJobs, which receives this model so the jobs can publish new
 * state. The API client is fetched lazily from the shared ApiClient on first use. refresh reruns
 * load, and InitOnceCoroutine reads and sets initialized so that the first load runs once.
 */
package app.brivovex;

import app.albetro.core.net.ApiClient;
import app.albetro.feature.financeiro.ProntoParaAprovar;
import app.brivovex.FinanceApi;
import kotlinx.coroutines.flow.StateFlowKt;
import financeui.FinanceiroUiState;
import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FinanceiroViewModel extends androidx.lifecycle.ViewModel {

    public boolean initialized;
    public final MutableStateFlow<FinanceiroUiState> state = StateFlowKt.MutableStateFlow(new FinanceiroUiState());
    public final StateFlow<FinanceiroUiState> uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
    /**
     * The lambda runs only on the first access to financeiroApi, and later reads reuse that
     * client.
     */
    public final Lazy<FinanceApi> financeiroApi = kotlin.LazyKt.lazy(() -> api(this));

    // Returns the shared finance API client.
    public static final FinanceApi api(FinanceiroViewModel viewModel) {
        return ApiClient.INSTANCE.getFinanceiro();
    }

    public final void load() {
        FinanceiroJobs.carregar(this);
    }

    public final void refresh() {
        load();
    }

    public final void aprovar(ProntoParaAprovar item) {
        FinanceiroJobs.aprovar(this, item);
    }

    public final void aprovarLote(java.util.Set<Long> ids) {
        FinanceiroJobs.aprovarLote(this, ids);
    }
}
