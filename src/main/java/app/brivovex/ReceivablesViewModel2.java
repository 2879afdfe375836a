package app.brivovex;

import B7.H_2;
import E7.J_2;
import E7.O_2;
import E7.c0_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;
import app.albetro.core.net.ApiClient;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import z7.j_2;

public final class ReceivablesViewModel2 extends ViewModel {

    public boolean started;
    public final c0_2 state;
    public final J_2 stateFlow;

    public ReceivablesViewModel2() {
        CobrancasUiState initialState = new CobrancasUiState(null, null, null, false, null, false, false, false, null, null, "");
        c0_2 stateFlow = O_2.b(initialState);
        this.state = stateFlow;
        this.stateFlow = new J_2(stateFlow);
    }

    /** Busca uma pagina de cobrancas com o filtro e a busca atuais (busca em branco vira null). */
    public static final Object fetchPage(ReceivablesViewModel2 viewModel, int page, SuspendLambda continuation) {
        FinanceiroApi financeiro = ApiClient.INSTANCE.getFinanceiro();
        c0_2 state = viewModel.state;
        String filtro = ((CobrancasUiState) state.getValue()).filtro;
        String busca = ((CobrancasUiState) state.getValue()).busca;
        // Page size is fixed at 50 and page is sent as given.
        return financeiro.listarCobrancas(filtro, j_2.J(busca) ? null : busca, 50, page, continuation);
    }

    public final void refresh() {
        c0_2 state = this.state;
        CobrancasUiState currentState = (CobrancasUiState) state.getValue();
        // Only fetches more when there is more to fetch and no load is running, so repeated
        // triggers send one request.
        if (currentState.temMais && !currentState.carregandoMais && !currentState.carregando) {
            // marca carregandoMais e limpa o campo seguinte
            CobrancasUiState next = CobrancasUiState.copy(currentState, null, null, null, false, null, false, false, true, null, null, null, 1663);
            // The flag is written before launching, so a call arriving meanwhile fails the guard
            // above.
            state.f(null, next);
            // The continuation gets the state read before this update, not next.
            H_2.v(S_2.i(this), null, null, new ReceivablesLoadMoreContinuation(this, currentState, null), 3);
        }
    }

    /**
     * Launches on every call; the started flag in InitialLoadContinuation is what keeps the first
     * load to once.
     */
    public final void load() {
        H_2.v(S_2.i(this), null, null, new ReceivablesLoadContinuation(this, null), 3);
    }
}
