/*
 * Owns the carrier screen state in a c0_2 built by O_2.b and exposes it as a J_2. loadCarriers
 * launches LoadCarriersCoroutine in viewModelScope. reset writes back a copy of the state with
 * only the error cleared.
 */
package app.carrier;

import B7.H_2;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;

public final class CarrierViewModel extends ViewModel {
    /**
     * The initial state has an empty carrier list, three false flags, three nulls and a final
     * false.
     */
    public final c0_2 state = O_2.b(new CarriersUiState(EmptyList.INSTANCE, false, false, false, null, null, null, false));
    public final J_2 stateFlow = new J_2(state);

    public final void loadCarriers() {
        // Each call launches a new coroutine. The check that skips loading while one is running is
        // made by CarrierLoadContinuation before it calls this method.
        H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadCarriersCoroutine(this, null), 3);
    }

    public final void reset() {
        c0_2 mutableStateFlow = this.state;
        // Only the fifth field, error, is set to null
        CarriersUiState s = (CarriersUiState) mutableStateFlow.getValue();
        CarriersUiState carriersUiState = s.copy(s.getCarriers(), s.isLoading(), s.getShowInactive(), s.isSaving(), null, s.getLoadError(), s.getErroDoFormulario(), s.getFocarExibicao());
        mutableStateFlow.getClass();
        mutableStateFlow.f(null, carriersUiState);
    }
}
