/*
 * Holds an AmbassadorsUiState, starting with nulls and two false flags, behind a read view in
 * stateFlow; refresh hands a new AmbassadorsLoader to B7.H_2.v on the view model's scope each time
 * it is called.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModel;

public final class RefreshViewModel2 extends ViewModel {
    public final E7.c0_2 state = E7.O_2.b(new AmbassadorsUiState(null, false, false, null, null, null, null, null, null));
    public final E7.J_2 stateFlow = new E7.J_2(this.state);

    public final void refresh() {
        B7.H_2.v( androidx.lifecycle.S_2.i(this), null, null, new AmbassadorsLoader( this, null), 3);
    }
}
