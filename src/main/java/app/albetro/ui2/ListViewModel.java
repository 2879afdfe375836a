/*
 * Holds a ListUiState for a paged media list and starts a LoadMediaLibraryJob through D7.G_2.w on
 * each loadPage call.
 */
package app.albetro.ui2;

public final class ListViewModel extends androidx.lifecycle.ViewModel {
    public final G7.Z_2 uiState = G7.L_2.b(new ListUiState(null, null, false, "", null, false, false, null, null, null));
    public final G7.G_2 state = new G7.G_2(this.uiState);
    public final int pageSize;

    public ListViewModel() {
        // pageSize is always 40; this is the only place it is set.
        this.pageSize = 40;
    }

    public final void loadPage() {
        D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new LoadMediaLibraryJob(this, null), 3);
    }
}
