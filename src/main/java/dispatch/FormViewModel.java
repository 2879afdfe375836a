/*
 * Holds a FormState whose fields all start as null or false and exposes it through state; the
 * class declares no methods that change it.
 */
package dispatch;

import G7.L_2;
import G7.Z_2;

import androidx.lifecycle.ViewModel;

public final class FormViewModel extends ViewModel {

    public final Z_2 _state;
    public final G7.G_2 state;

    public FormViewModel() {
        this._state = L_2.b(new FormState(null, false, false, null));
        this.state = new G7.G_2(this._state);
    }
}
