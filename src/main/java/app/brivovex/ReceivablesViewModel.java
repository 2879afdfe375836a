package app.brivovex;

import app.albetro.core.net.ApiClient;
import app.collections.NoAnnotations;
import app.flow.CollectableFlow;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowFactory;
import app.functions.Function1;
import app.jobs.Builders;

/**
 * Holds the reconciliation screen state. It pages receivables and runs one payment action at a
 * time.
 */
public final class ReceivablesViewModel extends androidx.lifecycle.ViewModel {

    public boolean initialized;
    public volatile boolean refreshing;
    public final MutableStateFlow state = StateFlowFactory.create(
            new BrivovexUiState(null, false, null, false, null, false, null, null, null, null, "", "",
                    NoAnnotations.NO_ANNOTATIONS, null, false, AttributionClickHandler.INSTANCE, null, null, null));
    public final CollectableFlow uiState = new ReadOnlyStateFlow(this.state);

    // Returns the shared finance API client.
    public static final FinanceiroApi api(ReceivablesViewModel viewModel) {
        return ApiClient.INSTANCE.getFinanceiro();
    }

    public final void loadReceivables() {
        MutableStateFlow mutableStateFlow = this.state;
        BrivovexUiState value = (BrivovexUiState) mutableStateFlow.getValue();
        String str = value.cursor;
        // A null cursor means there is no further page. The method returns without touching state.
        if (str == null) {
            return;
        }
        // Skipped while a first load or a next-page load is in progress, so the same page is not
        // fetched twice.
        if (!value.carregandoMais && !value.carregando) {
            // This copy, with true in the sixth position, is published before the job starts. The
            // guard above reads the published state.
            BrivovexUiState copy = BrivovexUiState.copy(value, null, false, null, false,
                    null, true, null, null, null, null, null,
                    null, null, null, false, null, null,
                    null, null, 524191);
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(null, copy);

            // The job gets the snapshot taken before the update and the cursor read from it.
            Builders.launch(androidx.lifecycle.S_2.i(this), null, null,
                    new SuspendAction(this, value, str, null), 3);
        }
    }

    public final void loadPayment(long cobrancaId, String verbo, Function1 executar) {
        MutableStateFlow mutableStateFlow = this.state;
        // While emGesto is non-null, the call does nothing, so actions do not overlap.
        if (((BrivovexUiState) mutableStateFlow.getValue()).emGesto == null) {
            // cobrancaId is written into state before the action is launched.
            BrivovexUiState copy = BrivovexUiState.copy((BrivovexUiState) mutableStateFlow.getValue(), null, false, null, false,
                    null, false, null, null, null, null, null,
                    null, null, null, false, null, cobrancaId, null,
                    null, 65535);
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(null, copy);

            Builders.launch(androidx.lifecycle.S_2.i(this), null, null,
                    new ExecutarComTexto(executar, this, verbo, null), 3);
        }
    }

    public final void refresh() {
        // There is no guard here, so each call launches another load.
        Builders.launch(androidx.lifecycle.S_2.i(this), null, null,
                new CarregarBrivovex(this, null), 3);
    }
}
