/*
 * Holds the receivables screen state as one immutable BrivovexUiState in a mutable flow exposed
 * read-only as uiState. Each change publishes a copy with one or two fields altered. Actions that
 * start work first publish their busy marker, then launch a coroutine through H_2.v in the view
 * model's scope, passing this model so the job can publish further copies. carregarMais asks for
 * the next page by cursor, loadPayment runs one gesture on a charge, refresh reloads everything
 * and limparAviso clears the last notice.
 */
package app.brivovex;

import B7.H_2;
import app.albetro.core.net.ApiClient;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ReceivablesViewModel extends androidx.lifecycle.ViewModel {

    public boolean initialized;
    public volatile boolean refreshing;
    public final MutableStateFlow<BrivovexUiState> state = StateFlowKt.MutableStateFlow(
            new BrivovexUiState(null, false, null, false, null, false, null, null, null, null, "", "",
                    SetsKt.emptySet(), null, false, AttributionClickHandler.INSTANCE, null, null, null));
    public final StateFlow<BrivovexUiState> uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);

    // Returns the shared finance API client.
    public static final FinanceApi api(ReceivablesViewModel viewModel) {
        return ApiClient.INSTANCE.getFinanceiro();
    }

    public final void carregarMais() {
        MutableStateFlow<BrivovexUiState> mutableStateFlow = this.state;
        BrivovexUiState value = mutableStateFlow.getValue();
        String str = value.getCursor();
        // With no cursor there is nothing to request, so the call returns without changing state.
        if (str == null) {
            return;
        }
        // No page load starts while another page load or a full load is marked in progress. A
        // second call cannot launch another job for the same cursor while the first is marked.
        if (!value.getCarregandoMais() && !value.getCarregando()) {
            // This copy, with true in the sixth position (and the next page's error cleared), is
            // published before the job starts. The guard above reads the published state.
            BrivovexUiState v = value;
            BrivovexUiState copy = v.copy(v.getItens(), v.getCarregando(), v.getErro(), v.getSemPermissao(),
                    v.getCursor(), true, null, v.getBaixas(), v.getErroDasBaixas(), v.getLimiarDoTenant(), v.getDe(),
                    v.getAte(), v.getConfirmando(), v.getPrevia(), v.getCarregandoPrevia(), v.getLote(), v.getEmGesto(),
                    v.getAviso(), v.getErroDoGesto());
            mutableStateFlow.setValue(copy);

            // The job receives the snapshot taken before the copy and the cursor read from it, not
            // the published copy.
            H_2.v(androidx.lifecycle.S_2.i(this), null, null,
                    (scope, cont) -> CarregarMaisCoroutineKt.carregarMais(this, value, str, (Continuation) cont), 3);
        }
    }

    /** executar is the gesture, a suspend () -> String whose text becomes the notice. */
    public final void loadPayment(long cobrancaId, String verbo, Function1 executar) {
        MutableStateFlow<BrivovexUiState> mutableStateFlow = this.state;
        // Only one gesture runs at a time. While emGesto holds a charge id, further calls return
        // without effect.
        if (mutableStateFlow.getValue().getEmGesto() == null) {
            BrivovexUiState v = mutableStateFlow.getValue();
            // The copy stores cobrancaId in emGesto and keeps every other field as it was.
            BrivovexUiState copy = v.copy(v.getItens(), v.getCarregando(), v.getErro(), v.getSemPermissao(),
                    v.getCursor(), v.getCarregandoMais(), v.getErroDaPaginaSeguinte(), v.getBaixas(), v.getErroDasBaixas(),
                    v.getLimiarDoTenant(), v.getDe(), v.getAte(), v.getConfirmando(), v.getPrevia(), v.getCarregandoPrevia(),
                    v.getLote(), cobrancaId, v.getAviso(), v.getErroDoGesto());
            mutableStateFlow.setValue(copy);

            // emGesto is not reset in this class, so later loadPayment calls stay blocked until
            // another writer clears it.
            H_2.v(androidx.lifecycle.S_2.i(this), null, null,
                    (scope, cont) -> ExecutarComTextoKt.executarComTexto((CoroutineScope) scope, executar, this, verbo, (Continuation) cont), 3);
        }
    }

    public final void refresh() {
        // refresh has no guard, so each call launches another full load, even while one is already
        // running.
        H_2.v(androidx.lifecycle.S_2.i(this), null, null,
                (scope, cont) -> CarregarBrivovexKt.carregarBrivovex((CoroutineScope) scope, this, (Continuation) cont), 3);
    }

    // The screen asks for the first load each time it enters composition; InitialLoadAction loads
    // only the first time.
    public final void carregarSeAindaNao() {
        H_2.v(androidx.lifecycle.S_2.i(this), null, null, new app.albetro.finance.InitialLoadAction(this, null), 3);
    }

    /** The notice of the last gesture, and its error, leave the screen. */
    public final void limparAviso() {
        BrivovexUiState v = state.getValue();
        // Only the last two fields, aviso and erroDoGesto, are set to null. emGesto, the list and
        // the loading flags are kept.
        state.setValue(v.copy(v.getItens(), v.getCarregando(), v.getErro(), v.getSemPermissao(), v.getCursor(),
                v.getCarregandoMais(), v.getErroDaPaginaSeguinte(), v.getBaixas(), v.getErroDasBaixas(), v.getLimiarDoTenant(),
                v.getDe(), v.getAte(), v.getConfirmando(), v.getPrevia(), v.getCarregandoPrevia(), v.getLote(), v.getEmGesto(),
                null, null));
    }
}
