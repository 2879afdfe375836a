/*
 * Keeps the payments queue screen state in a MutableStateFlow of FilaUiState and also wraps that
 * flow in J_2 as stateFlow. search appends the page after nextCursor, selectItem runs one gesture
 * at a time, and ordenar stores a new order and direction before reload reads the queue again.
 * Every launch passes a lambda or continuation to H_2.v with S_2.i(this). fetchQueue is the
 * request, and it reads order and direction from the state when it is called.
 */
package app.brivovex;

import B7.H_2;
import E7.J_2;
import E7.O_2;
import E7.c0_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;
import app.albetro.core.net.ApiClient;
import app.albetro.feature.financeiro.FilaDePagamentos;
import app.albetro.finance.FilaUiState;
import app.albetro.finance.OrdemFila;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PayerSearchViewModel extends ViewModel {

    public boolean searching;
    public final MutableStateFlow<FilaUiState> state;
    public final J_2 stateFlow;

    public PayerSearchViewModel() {
        // The state starts with no items and nextCursor null, so search does nothing until a load
        // stores a cursor. The order starts as VENCIMENTO with decrescente false.
        c0_2 stateFlow = O_2.b(new FilaUiState(null, false, null, false, false, null, null, null, null, OrdemFila.VENCIMENTO, false, null, null, null));
        this.state = (MutableStateFlow) stateFlow;
        this.stateFlow = new J_2(stateFlow);
    }

    /** Busca a fila a partir do cursor, com a ordem e a direcao atuais. */
    public static final Object fetchQueue(PayerSearchViewModel viewModel, String cursor, Continuation<? super FilaDePagamentos> continuation) {
        FinanceApi financeiro = ApiClient.INSTANCE.getFinanceiro();
        FilaUiState state = viewModel.state.getValue();
        // Always asks for 50 documents, with the fixed first argument "decoded,validated".
        // decrescente becomes "desc" or "asc". A state change after the call starts does not alter
        // this request.
        return financeiro.listarDocumentosDePagamento("decoded,validated", state.getOrdem().getValor(),
                state.getDecrescente() ? "desc" : "asc", cursor, 50, continuation);
    }

    public final void search() {
        FilaUiState value = this.state.getValue();
        String nextCursor = value.getNextCursor();
        // Without a cursor there is no page to append from, so nothing is launched.
        if (nextCursor == null) {
            return;
        }
        // Skipped while a first load or another page is in flight. carregandoMais is set true and
        // erroDaPaginaSeguinte cleared before launching, so a second tap finds the flag already
        // set.
        if (!value.getCarregandoMais() && !value.getCarregando()) {
            FilaUiState v = value;
            state.setValue(v.copy(v.getItens(), v.getCarregando(), v.getErro(), v.getSemPermissao(), true, null, v.getNextCursor(), v.getTotal(),
                    v.getTotalExato(), v.getOrdem(), v.getDecrescente(), v.getEmGesto(), v.getResultadoDoGesto(), v.getErroDoGesto()));
            // nextCursor is captured here, so the job reads from the cursor seen at the time of
            // the call.
            H_2.v(S_2.i(this), null, null, (scope, cont) -> LoadMorePaymentsJobKt.loadMorePayments((CoroutineScope) scope, this, nextCursor, (Continuation) cont), 3);
        }
    }

    /** block is the gesture, a suspend () -> Phrase whose phrase the screen shows; key names it in an error. */
    public final void selectItem(long gestureId, String key, Function1 block) {
        // uma acao por vez
        if (state.getValue().getEmGesto() != null) {
            return;
        }
        // gestureId is stored before launching, so selections arriving meanwhile are dropped, not
        // queued; the gesture clears it when it ends.
        FilaUiState v = state.getValue();
        // Besides storing gestureId, the copy clears the previous gesture's result and error.
        state.setValue(v.copy(v.getItens(), v.getCarregando(), v.getErro(), v.getSemPermissao(), v.getCarregandoMais(), v.getErroDaPaginaSeguinte(),
                v.getNextCursor(), v.getTotal(), v.getTotalExato(), v.getOrdem(), v.getDecrescente(), gestureId, null, null));
        H_2.v(S_2.i(this), null, null, new SelectItemContinuation(block, this, key), 3);
    }

    public final void reload() {
        H_2.v(S_2.i(this), null, null, (scope, cont) -> CarregarFilaPagamentosKt.carregarFilaPagamentos(this, (Continuation) cont), 3);
    }

    /**
     * recarregar and carregarMais simply forward to reload and search.
     */
    public final void recarregar() {
        reload();
    }

    public final void carregarMais() {
        search();
    }

    /** Another order (or direction) reads the queue again from its first page. */
    public final void ordenar(OrdemFila ordem, boolean decrescente) {
        FilaUiState v = state.getValue();
        // Only ordem and decrescente change here. Items and cursor stay as they are until reload
        // replaces them.
        state.setValue(v.copy(v.getItens(), v.getCarregando(), v.getErro(), v.getSemPermissao(), v.getCarregandoMais(), v.getErroDaPaginaSeguinte(),
                v.getNextCursor(), v.getTotal(), v.getTotalExato(), ordem, decrescente, v.getEmGesto(), v.getResultadoDoGesto(), v.getErroDoGesto()));
        reload();
    }
}
