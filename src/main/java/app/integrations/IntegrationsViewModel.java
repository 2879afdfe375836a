package app.integrations;

import B7.H_2;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import e7.x_2;
import e7.z_2;

public final class IntegrationsViewModel extends ViewModel {
    /**
     * Starts in its initial state before any load has run.
     */
    public final c0_2 uiState = O_2.b(new IntegrationsUiState(null, x_2.Y, z_2.Y, true));
    /**
     * Wraps the same flow instance, so both fields see one state.
     */
    public final J_2 uiState$delegate = new J_2(this.uiState);

    public final void loadIntegrations() {
        // runs the load in the view model's coroutine scope
        H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadIntegrationsCoroutine(this, null), 3);
    }
}
