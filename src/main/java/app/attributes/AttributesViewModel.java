/*
 * Keeps an EstadoArmazenar in a Z_2 built by L_2.b and exposes it through a G_2 wrapping that same
 * object. resetFilters and selectCategory read it with getValue and pass a copy$default copy to f,
 * while refresh hands a RefreshAttributesCoroutine to D7.G_2.w.
 */
package app.attributes;

import G7.G_2;
import G7.L_2;
import G7.Z_2;

import androidx.lifecycle.ViewModel;

import java.util.List;

public final class AttributesViewModel extends ViewModel {

    public final Z_2 mutableState;

    public final G_2 state;

    public AttributesViewModel() {
        Z_2 flow = L_2.b(new EstadoArmazenar("", false, null, 0, 0, false, null, null, null, false, null));
        this.mutableState = flow;
        this.state = new G_2(flow);
    }

    public final void resetFilters() {
        Z_2 flow = this.mutableState;
        // Every field slot gets null, false or zero, and mask 1919 governs which of them
        // copy$default takes from the current value.
        EstadoArmazenar updated = EstadoArmazenar.copy$default((EstadoArmazenar) flow.getValue(), null, false, null, 0, 0, false, null, null, null, false, null, 1919);
        flow.getClass();
        flow.f(null, updated);
    }

    public final void selectCategory(Integer familyId) {
        Z_2 flow = this.mutableState;
        List list = ((EstadoArmazenar) flow.getValue()).families;
        if (list == null) {
            return;
        }
        // Example: if buildOrder over the current families and familyId yields 3 items, the copy
        // carries 3 and familyId. A null families list or 0 items leaves the state untouched.
        int count = ApplyFamiliesKt.buildOrder(list, familyId).getItems().size();
        if (count == 0) {
            return;
        }
        EstadoArmazenar updated = EstadoArmazenar.copy$default((EstadoArmazenar) flow.getValue(), null, false, null, 0, 0, false, null, count, familyId, false, null, 1663);
        flow.getClass();
        flow.f(null, updated);
    }

    public final void refresh() {
        EstadoArmazenar estadoArmazenar = (EstadoArmazenar) this.mutableState.getValue();
        // The busy check and the coroutine both use this one snapshot, read before the hand-off.
        if (estadoArmazenar.busy) {
            return;
        }
        D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new RefreshAttributesCoroutine(this, estadoArmazenar, null), 3);
    }
}
