package tracking.visitors;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import G7.G_2;
import G7.L_2;
import G7.Z_2;

import g7.EmptyList;

public final class VisitorsViewModel extends ViewModel {
    public final Z_2 state = L_2.b(new InvitesState(null, EmptyList.Y, null, 0, false, AjusteErro.ALL, false, false, null, null, null, null, null));
    public final G_2 stateFlow = new G_2(state);
    public final int pageSize = 50;
    /**
     * 1440 minutes is a 24-hour window. Pages hold 50 visitors.
     */
    public final int windowMinutes = 1440;
    public int page;

    public final void loadNextPage() {
        InvitesState value = (InvitesState) state.getValue();
        // Prevents overlapping page loads and requests past the last page.
        if (value.hasMore && !value.isLoadingMore && !value.isLoading) {
            D7.G_2.w(T_2.i(this), null, null, new LoadNextPageSuspend(this, value, null), 3);
        }
    }

    public final void refresh() {
        // Unlike loadNextPage, refresh launches without checking the loading flags.
        D7.G_2.w(T_2.i(this), null, null, new TarefaEmExecucao(this, null), 3);
    }
}
