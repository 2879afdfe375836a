package app.albetro.ui3;

/**
 * Holds media library state starting from an empty query. Each reload call hands a new
 * LoadMediaLibrary to B7.H_2.v.
 */
public final class PagedViewModel extends androidx.lifecycle.X_2 {
    public final int pageSize = 40;
    public final E7.c0_2 _state = E7.O_2.b(new MediaLibraryUiState(null, null, false, "", null, false, false, null, null, null));
    public final E7.J_2 state = new E7.J_2(_state);

    public final void reload() {
        B7.H_2.v(androidx.lifecycle.S_2.i(this), null, null, new LoadMediaLibrary(this, null), 3);
    }
}
