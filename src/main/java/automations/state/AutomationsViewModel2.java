/*
 * A ViewModel that keeps one state object, started from ReceitaState(null, false, null), with
 * state built around _state.
 */
package automations.state;

import androidx.lifecycle.ViewModel;

public final class AutomationsViewModel2 extends ViewModel {
    public final G7.Z_2 _state = G7.L_2.b(new ReceitaState(null, false, null));
    public final G7.G_2 state = new G7.G_2(_state);
}
