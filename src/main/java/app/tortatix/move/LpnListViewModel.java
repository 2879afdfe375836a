package app.tortatix.move;

import B7.H_2;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * ViewModel da lista de LPNs; o estado e exposto como state flow.
 */
public final class LpnListViewModel extends ViewModel {

    public boolean refreshing = false;

    /**
     * Estado atual da lista (recomposicao Compose).
     */
    public final c0_2 state =
        O_2.b(
            new WmsLpnUiState(
                e7.x_2.Y,
                e7.x_2.Y,
                "active",
                null,
                false,
                null,
                null,
                null
            )
        );
    public final J_2 stateLive = new J_2(state);

    /**
     * Mask 191 is 255 minus 64, so only bit 6 is clear and the seventh argument (null) is the
     * field this resets.
     */
    public final void clearMessage() {
        c0_2 state = this.state;
        // Copy of the current state with one field reset (copy mask 191)
        WmsLpnUiState updated = WmsLpnUiState.copy((WmsLpnUiState) state.getValue(), null, null, null, false, null, null, null, 191);
        state.f(null, updated);
    }

    /**
     * Mask 127 is 255 minus 128, so this resets the eighth argument instead of the seventh one
     * that clearMessage resets.
     */
    public final void dismissDialog() {
        c0_2 state = this.state;
        // Copy of the current state with one field reset (copy mask 127)
        WmsLpnUiState updated = WmsLpnUiState.copy((WmsLpnUiState) state.getValue(), null, null, null, false, null, null, null, 127);
        state.f(null, updated);
    }

    /**
     * Refresh trigger: launches the load in the ViewModel scope.
     */
    public final void refresh() {
        // Every call launches its own LoadLpnsAction, and loads still running from earlier calls
        // are not cancelled here.
        H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadLpnsAction(this, null), 3);
    }

}
