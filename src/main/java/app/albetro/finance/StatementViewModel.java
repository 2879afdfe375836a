/*
 * View model for the statement list. mutableState holds a StatementState, exposed for reading
 * through state, and fetchPage builds each page request from the filter and query currently in
 * that state. load launches StatementLoadCoroutine, which InitialLoadCoroutine calls once by
 * setting loaded first. loadMore launches LoadMoreCoroutine only when the state allows it.
 */
package app.albetro.finance;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.albetro.core.net.ApiClient;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StatementViewModel extends ViewModel {
    /**
     * Set to true by InitialLoadCoroutine just before it calls load. Nothing in this class reads
     * it.
     */
    public boolean loaded;
    public final G7.Z_2 mutableState = G7.L_2.b(new StatementState(null, null, null, false, null, false, false, false, null, null, ""));
    public final G7.G_2 state = new G7.G_2(mutableState);

    /**
     * Reads filter and query at call time, so a page fetched after the filter changes uses the new
     * filter. The page size is fixed at 50, and page is passed through unchanged.
     */
    public static final Object fetchPage(StatementViewModel viewModel, int page, SuspendLambda continuation) {
        viewModel.getClass();
        FinanceApi financeiro = ApiClient.INSTANCE.getFinanceiro();
        G7.Z_2 mutableState = viewModel.mutableState;
        String filter = ((StatementState) mutableState.getValue()).filter;
        String query = ((StatementState) mutableState.getValue()).query;
        // A blank query is sent as no query.
        return financeiro.fetchPage(filter, B7.n_2.J(query) ? null : query, 50, page, continuation);
    }

    public final void loadMore() {
        G7.Z_2 mutableState = this.mutableState;
        StatementState value = (StatementState) mutableState.getValue();
        // Only one page request at a time, and only while more pages exist.
        if (value.hasMore && !value.loadingMore && !value.loading) {
            // Builds the loading copy from value, the state read above, and stores it before
            // launching, so a second loadMore call sees the updated state at the guard.
            StatementState loadingState = StatementState.copy(value, null, null, null, false, null, false, false, true, null, null, null, 1663);
            mutableState.getClass();
            mutableState.f(null, loadingState);
            // LoadMoreCoroutine receives value, the snapshot from before the update, not the
            // stored loading state.
            D7.G_2.w(ViewModelKt.getViewModelScope(this), null, null, new LoadMoreCoroutine(this, value, null), 3);
        }
    }

    public final void load() {
        D7.G_2.w(ViewModelKt.getViewModelScope(this), null, null, new StatementLoadCoroutine(this, null), 3);
    }
}
