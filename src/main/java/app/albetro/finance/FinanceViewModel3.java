/*
 * View model for the payment-document queue. It keeps one FilaUiState in filterState, exposes it
 * through uiState, and launches coroutines on viewModelScope to load, page and settle. fetchPage
 * turns the current sort fields into a getPaymentDocuments call. loadNextPage and settlePayment
 * each write a new state copy before starting work, and each returns early when the state shows
 * work already running.
 */
package app.albetro.finance;

import L5.B4_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.albetro.core.net.ApiClient;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import lambdas.DeferredFactory;

public final class FinanceViewModel3 extends ViewModel {

    public boolean loaded;

    public final f7.p_2 repository = B4_2.c(new DeferredFactory(29, this));

    public final G7.Z_2 filterState;

    public final G7.G_2 uiState;

    public FinanceViewModel3() {
        // The initial state has every boolean argument false and OrdemFila.VENCIMENTO as its
        // order.
        G7.Z_2 stateFlow = G7.L_2.b(new FilaUiState(null, false, null, false, false, null, null, null, null, OrdemFila.VENCIMENTO, false, null, null, null));
        this.filterState = stateFlow;
        this.uiState = new G7.G_2(stateFlow);
    }

    public static final Object fetchPage(FinanceViewModel3 viewModel, String cursor, SuspendLambda continuation) {
        FinanceApi financeiro = ApiClient.INSTANCE.getFinanceiro();
        G7.Z_2 stateFlow = viewModel.filterState;
        // Sort and direction are read from the state at call time; decrescente true sends "desc"
        // and false sends "asc".
        String sort = ((FilaUiState) stateFlow.getValue()).ordem.apiValue;
        String dir = ((FilaUiState) stateFlow.getValue()).decrescente ? "desc" : "asc";
        // The status filter is fixed and the page size is 50, whatever the state holds.
        return financeiro.getPaymentDocuments("decoded,validated", sort, dir, cursor, 50, continuation);
    }

    public final void loadNextPage() {
        G7.Z_2 stateFlow = this.filterState;
        FilaUiState filaUiState = (FilaUiState) stateFlow.getValue();
        String nextCursor = filaUiState.nextCursor;
        // A null nextCursor means no further page is known, so nothing is requested.
        if (nextCursor == null) {
            return;
        }
        // Skip while a load is already running.
        if (filaUiState.carregandoMais || filaUiState.carregando) {
            return;
        }
        FilaUiState filaUiStateCopy = FilaUiState.copy(filaUiState, null, false, null, false, true, null, null, null, null, null, false, null, null, null, 16335);
        stateFlow.f(null, filaUiStateCopy);
        // The cursor read above is handed to CarregarMaisPagamentos, so the request uses the
        // cursor from call time even if the state changes later. The job is cancelled with
        // viewModelScope when the view model is cleared.
        D7.G_2.w(ViewModelKt.getViewModelScope(this), null, null, new CarregarMaisPagamentos(this, nextCursor, null), 3);
    }

    public final void refreshQueue() {
        // There is no in-flight check here: each call launches a fresh
        // CarregarFilaPagamentosCoroutine.
        D7.G_2.w(ViewModelKt.getViewModelScope(this), null, null, new CarregarFilaPagamentosCoroutine(this, null), 3);
    }

    public final void settlePayment(long documentId, String text, t7.c_2 onResult) {
        G7.Z_2 stateFlow = this.filterState;
        // Only one action at a time.
        if (((FilaUiState) stateFlow.getValue()).emGesto != null) {
            return;
        }
        FilaUiState filaUiState = FilaUiState.copy((FilaUiState) stateFlow.getValue(), null, false, null, false, false, null, null, null, null, null, false, Long.valueOf(documentId), null, null, 2047);
        stateFlow.f(null, filaUiState);
        // documentId is not passed to the coroutine; it reaches the coroutine only through the
        // state copy written above, while onResult and text are passed directly.
        D7.G_2.w(ViewModelKt.getViewModelScope(this), null, null, new CarregarRepassesCoroutine(onResult, this, text, null), 3);
    }
}
