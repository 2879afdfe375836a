package app.tortatix.move;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.ViewModel;

/** ViewModel of the LPN creation screen; its state is exposed as a state flow. */
public final class LpnCreateViewModel extends ViewModel {

    /**
     * Starts from e7.x_2.Y, false and null. uiStateLive wraps this same uiState object.
     */
    public final c0_2 uiState = O_2.b(
        new MoveLpnLocationsState(e7.x_2.Y, false, null)
    );
    public final J_2 uiStateLive = new J_2(uiState);
}
