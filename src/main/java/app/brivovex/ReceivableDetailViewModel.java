package app.brivovex;

import B7.H_2;
import E7.J_2;
import E7.O_2;
import E7.c0_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;
import app.albetro.finance.BaldeAberto;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReceivableDetailViewModel extends ViewModel {

    public boolean loading;
    public final MutableStateFlow<RepassesUiState> state;
    public final J_2 stateFlow;

    public ReceivableDetailViewModel() {
        RepassesUiState initialState = new RepassesUiState(null, false, null, false, null);
        c0_2 stateFlow = O_2.b(initialState);
        this.state = (MutableStateFlow) stateFlow;
        this.stateFlow = new J_2(stateFlow);
    }

    /**
     * Nothing happens without aberto. The busy state is stored before launching; the continuation
     * gets aberto as read before that update, along with confirm (true appends the next page,
     * false reads the bucket again from its start).
     */
    public final void markReceived(boolean confirm) {
        RepassesUiState s = this.state.getValue();
        BaldeAberto baldeAberto = s.getAberto();
        if (baldeAberto == null) {
            return;
        }
        BaldeAberto b = baldeAberto;
        this.state.setValue(s.copy(s.getResumo(), s.getCarregando(), s.getErro(), s.getSemPermissao(), b.copy(b.getProvider(), b.getStatus(), b.getItens(), b.getTemMais(), true, null)));
        H_2.v(S_2.i(this), null, null, (scope, cont) -> CarregarParcelasContinuationKt.carregarParcelas((CoroutineScope) scope, this, baldeAberto, confirm, (Continuation) cont), 3);
    }

    public final void reload() {
        H_2.v(S_2.i(this), null, null, (scope, cont) -> CarregarRepassesKt.carregarRepasses(this, (Continuation) cont), 3);
    }

    // The screen asks for the summary each time it enters composition; it is read only the first time.
    public final void carregarSeAindaNao() {
        if (!loading) {
            loading = true;
            reload();
        }
    }

    public final void recarregar() {
        reload();
    }

    public final void carregarMaisParcelas() {
        markReceived(true);
    }

    public final void tentarDeNovoParcelas() {
        markReceived(false);
    }

    /**
     * Opens a provider's bucket of one status and lists its installments; tapping the bucket that
     * is already open closes it.
     */
    public final void abrirBalde(String provider, String status) {
        RepassesUiState s = state.getValue();
        BaldeAberto atual = s.getAberto();
        if (atual != null && atual.getProvider().equals(provider) && java.util.Objects.equals(atual.getStatus(), status)) {
            state.setValue(s.copy(s.getResumo(), s.getCarregando(), s.getErro(), s.getSemPermissao(), null));
        } else {
            // The bucket opens with an empty list before its items load.
            state.setValue(s.copy(s.getResumo(), s.getCarregando(), s.getErro(), s.getSemPermissao(), new BaldeAberto(provider, status, CollectionsKt.emptyList(), false, true, null)));
            markReceived(false);
        }
    }
}
