package app.brivovex;

import B7.H_2;
import E7.J_2;
import E7.O_2;
import E7.c0_2;
import J5.V3_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;
import app.albetro.core.net.ApiClient;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import valdedex.ActionInvoker;

public final class PayerSearchViewModel extends ViewModel {

    public boolean searching;
    public final d7.p_2 refreshTrigger;
    public final c0_2 state;
    public final J_2 stateFlow;

    public PayerSearchViewModel() {
        this.refreshTrigger = V3_2.c(new ActionInvoker(28, this));
        // The queue starts ordered by VENCIMENTO.
        c0_2 stateFlow = O_2.b(new FilaUiState(null, false, null, false, false, null, null, null, null, Ordem.VENCIMENTO, false, null, null, null));
        this.state = stateFlow;
        this.stateFlow = new J_2(stateFlow);
    }

    /** Busca a fila a partir do cursor, com a ordem e a direcao atuais. */
    public static final Object fetchQueue(PayerSearchViewModel viewModel, String cursor, SuspendLambda continuation) {
        FinanceiroApi financeiro = ApiClient.INSTANCE.getFinanceiro();
        c0_2 state = viewModel.state;
        // The status filter is fixed to "decoded,validated". Direction is "desc" when decrescente
        // is true, otherwise "asc". Each request asks for 50 items.
        return financeiro.listarFila("decoded,validated", ((FilaUiState) state.getValue()).ordem.valor,
                ((FilaUiState) state.getValue()).decrescente ? "desc" : "asc", cursor, 50, continuation);
    }

    public final void search() {
        c0_2 state = this.state;
        FilaUiState value = (FilaUiState) state.getValue();
        String nextCursor = value.nextCursor;
        // A null cursor means there is no further page; nothing is changed or launched.
        if (nextCursor == null) {
            return;
        }
        // Skips while a load is running, so one cursor is fetched only once.
        if (!value.loadingMore && !value.loading) {
            state.f(null, FilaUiState.copy(value, null, false, null, false, true, null, null, null, null, null, false, null, null, null, 16335));
            // The cursor read above is passed in, so the continuation fetches the page that passed
            // the checks.
            H_2.v(S_2.i(this), null, null, new QueueLoadMoreContinuation(this, nextCursor, null), 3);
        }
    }

    public final void selectItem(long gestureId, String key, r7.c_2 block) {
        c0_2 state = this.state;
        // uma acao por vez
        if (((FilaUiState) state.getValue()).gestureId != null) {
            return;
        }
        // gestureId is stored before launching, so selections arriving meanwhile are dropped, not
        // queued. Nothing in this class clears it.
        state.f(null, FilaUiState.copy((FilaUiState) state.getValue(), null, false, null, false, false, null, null, null, null, null, false, Long.valueOf(gestureId), null, null, 2047));
        H_2.v(S_2.i(this), null, null, new SelectItemContinuation(block, this, key, null), 3);
    }

    public final void reload() {
        H_2.v(S_2.i(this), null, null, new QueueLoadContinuation(this, null), 3);
    }
}
