package forecast;

import B7.H_2;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;

import e7.x_2;

/**
 * state is the mutable source. stateFlow wraps that same object for readers.
 */
public final class ForecastViewModel extends ViewModel {
    public final c0_2 state = O_2.b(new ForecastUiState(x_2.Y, null, null, false, null, null));
    public final J_2 stateFlow = new J_2(state);
    /**
     * Starts false and gates the load in ForecastLoadCoroutine.
     */
    public boolean hasLoaded;

    public final void refreshForecast() {
        H_2.v(S_2.i(this), null, null, new LoadPipelinesAction(this, null), 3);
    }
}
