/*
 * Holds a ManifestFilter that starts with empty lists, status ALL and an empty query. setQuery
 * only stores the text; a separate search call passes a new ManifestSearchTask for this view model
 * to D7.G_2.w.
 */
package dispatch;

import G7.L_2;
import G7.Z_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

public final class ManifestSearchViewModel extends ViewModel {

    public final Z_2 _state;
    public final G7.G_2 state;

    public ManifestSearchViewModel() {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        this._state = L_2.b(new ManifestFilter(emptyList, emptyList, ManifestStatusFilter.ALL, "", null, false, null, null, null));
        this.state = new G7.G_2(this._state);
    }

    public final void setQuery(String query) {
        Z_2 mutable = this._state;
        // 255 sets the low eight bits and leaves bit 8 clear; bit 8 belongs to the ninth argument,
        // which is where query goes.
        mutable.f(null, ManifestFilter.copy((ManifestFilter) mutable.getValue(), null, null, null, null, null, false, null, null, query, 255));
    }

    public final void search() {
        D7.G_2.w(T_2.i(this), null, null, new ManifestSearchTask(this, null), 3);
    }
}
