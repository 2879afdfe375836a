package ai.media.upload;

import B7.H_2;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.core.net.ApiClient;

import e7.x_2;

import app.albetro.posto.RetiradaLambda;

/**
 * Holds the work-order screen state. initialized guards the one-time setup in SelectWorkOrderJob.
 */
public final class ApontarViewModel extends ViewModel {
    public final c0_2 mutableState;
    public final J_2 state;
    public boolean initialized;

    public ApontarViewModel() {
        x_2 list = x_2.Y;
        // Starts with four empty lists, an empty order number and every flag false.
        c0_2 stateFlow = O_2.b(new WoChatUiState(list, list, list, list, false, null, null, null, "", false, false, false, false, null, null));
        this.mutableState = stateFlow;
        this.state = new J_2(stateFlow);
    }

    /**
     * The view model argument is not used. Every call returns the production API of the shared
     * ApiClient.
     */
    public static final ProductionApi productionApi(ApontarViewModel apontarViewModel) {
        return ApiClient.INSTANCE.getProduction();
    }

    public static void submitLabor(ApontarViewModel apontarViewModel, int i, double d, double d2, Integer num, String str, String str2) {
        H_2.v(ViewModelKt.getViewModelScope(apontarViewModel), null, null, new StartLaborEntryContinuation(apontarViewModel, i, new RetiradaLambda(14), d, d2, num, str, str2, null), 3);
    }

    /**
     * Passes false, unlike the first load in SelectWorkOrderJob, which passes true.
     */
    public static void reloadLabor(ApontarViewModel apontarViewModel, int i) {
        H_2.v(ViewModelKt.getViewModelScope(apontarViewModel), null, null, new WorkOrderStateApplier(i, apontarViewModel, null, false), 3);
    }
}
