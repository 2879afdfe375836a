/*
 * Holds a CarrierFilterState in _state and exposes it through state, which is built from that same
 * object. setCarrierId writes the new carrier id into the state first and only then calls reload,
 * which passes a fresh ReloadTask for this view model to D7.G_2.w.
 */
package dispatch;

import G7.L_2;
import G7.Z_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

public final class CarrierFilterViewModel extends ViewModel {

    public final Z_2 _state;
    public final G7.G_2 state;

    public CarrierFilterViewModel() {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        this._state = L_2.b(new CarrierFilterState(emptyList, null, emptyList, kotlin.collections.EmptySet.INSTANCE, "", false, null, null, false, null));
        this.state = new G7.G_2(this._state);
    }

    public final void reload() {
        D7.G_2.w(T_2.i(this), null, null, new ReloadTask(this, null), 3);
    }

    public final void setCarrierId(Long carrierId) {
        Z_2 mutable = this._state;
        // 1021 is 1023 minus 2, so of the ten argument bits only bit 1 is clear, and bit 1 belongs
        // to the second argument, where carrierId goes.
        mutable.f(null, CarrierFilterState.copy((CarrierFilterState) mutable.getValue(), null, carrierId, null, null, null, false, null, null, false, null, 1021));
        reload();
    }
}
