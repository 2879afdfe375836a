package app.brivovex;

import B7.H_2;
import E7.J_2;
import E7.O_2;
import E7.c0_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;
import app.albetro.core.net.ApiClient;
import app.albetro.feature.financeiro.PaginaDeCobrancas;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;

public final class ReceivablesViewModel2 extends ViewModel {

    public boolean started;
    public final MutableStateFlow<CobrancasUiState> state;
    public final J_2 stateFlow;

    public ReceivablesViewModel2() {
        CobrancasUiState initialState = new CobrancasUiState(null, null, null, false, null, false, false, false, null, null, "");
        c0_2 stateFlow = O_2.b(initialState);
        this.state = (MutableStateFlow) stateFlow;
        this.stateFlow = new J_2(stateFlow);
    }

    /** Busca uma pagina de cobrancas com o filtro e a busca atuais (busca em branco vira null). */
    public static final Object fetchPage(ReceivablesViewModel2 viewModel, int page, Continuation<? super PaginaDeCobrancas> continuation) {
        FinanceApi financeiro = ApiClient.INSTANCE.getFinanceiro();
        String filtro = viewModel.state.getValue().getStatus();
        String busca = viewModel.state.getValue().getBusca();
        // Page size is fixed at 50 and page is sent as given.
        return financeiro.listarCobrancas(filtro, StringsKt.isBlank(busca) ? null : busca, 50, page, continuation);
    }

    public final void refresh() {
        CobrancasUiState currentState = this.state.getValue();
        // Only fetches more when there is more to fetch and no load is running, so repeated
        // triggers send one request.
        if (currentState.getTemMais() && !currentState.getCarregandoMais() && !currentState.getCarregando()) {
            // marca carregandoMais e limpa o campo seguinte
            CobrancasUiState s = currentState;
            CobrancasUiState next = s.copy(s.getItens(), s.getResumo(), s.getLimites(), s.getCarregando(), s.getErro(), s.getSemPermissao(), s.getTemMais(), true, null, s.getStatus(), s.getBusca());
            // The flag is written before launching, so a call arriving meanwhile fails the guard
            // above.
            this.state.setValue(next);
            // The continuation gets the state read before this update, not next.
            H_2.v(S_2.i(this), null, null, new CarregarMaisCobrancasAction(this, currentState), 3);
        }
    }

    /**
     * Launches on every call; the started flag in InitialLoadContinuation is what keeps the first
     * load to once.
     */
    public final void load() {
        H_2.v(S_2.i(this), null, null, new CarregarCobrancasAction(this), 3);
    }

    // The screen asks for the first load each time it enters composition; InitialLoadContinuation
    // loads only the first time.
    public final void carregarSeAindaNao() {
        H_2.v(S_2.i(this), null, null, new InitialLoadContinuation(this, null), 3);
    }

    public final void recarregar() {
        load();
    }

    /** A status filter (null for all) replaces the list with its first page. */
    public final void selecionarStatus(String status) {
        CobrancasUiState s = state.getValue();
        state.setValue(s.copy(s.getItens(), s.getResumo(), s.getLimites(), s.getCarregando(), s.getErro(), s.getSemPermissao(), s.getTemMais(), s.getCarregandoMais(), s.getErroDaPaginaSeguinte(), status, s.getBusca()));
        load();
    }

    /** The search the keyboard confirms replaces the list with its first page. */
    public final void buscar(String busca) {
        CobrancasUiState s = state.getValue();
        state.setValue(s.copy(s.getItens(), s.getResumo(), s.getLimites(), s.getCarregando(), s.getErro(), s.getSemPermissao(), s.getTemMais(), s.getCarregandoMais(), s.getErroDaPaginaSeguinte(), s.getStatus(), busca));
        load();
    }
}
