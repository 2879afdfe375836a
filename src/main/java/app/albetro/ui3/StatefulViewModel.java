/*
 * Holds a ProntidaoUiState, starting as null, false, null, behind a read view in stateFlow, plus
 * an initialized flag that starts false.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModel;

public final class StatefulViewModel extends ViewModel {
    public final E7.c0_2 state = E7.O_2.b(new ProntidaoUiState(null, false, null));
    public final E7.J_2 stateFlow = new E7.J_2(this.state);
    public boolean initialized;
}
