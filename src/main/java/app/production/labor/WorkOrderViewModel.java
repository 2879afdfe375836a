/*
 * Holds LaborUiState, starting with four empty lists and an empty string, in a Z_2 also wrapped by
 * state. Static helpers hand labor coroutines to D7.G_2.w in the scope from T_2.i, and
 * SelectWorkOrderCoroutine reads and sets initialized.
 */
package app.production.labor;

import G7.Z_2;

import androidx.lifecycle.ViewModel;

import app.albetro.core.net.ApiClient;
import app.albetro.callbacks.LambdaDispatcher;

public final class WorkOrderViewModel extends ViewModel {

    public final Z_2 mutableState;

    public final G7.G_2 state;

    public boolean initialized;

    public WorkOrderViewModel() {
        kotlin.collections.EmptyList empty = kotlin.collections.EmptyList.INSTANCE;
        Z_2 flow = G7.L_2.b(new LaborUiState(empty, empty, empty, empty, false, null, null, null, "", false, false, false, false, null, null));
        this.mutableState = flow;
        this.state = new G7.G_2(flow);
    }

    public static final ProductionApi getApi(WorkOrderViewModel workOrderViewModel) {
        // getClass() throws on a null view model. Otherwise the instance goes unused and the
        // ApiClient production client is returned.
        workOrderViewModel.getClass();
        return ApiClient.INSTANCE.getProduction();
    }

    public static void submitLabor(WorkOrderViewModel viewModel, long workOrderId, double quantity, double weightKg, Long scrapReasonId, String notes, String changeoverCode) {
        // Each submission gets a fresh LambdaDispatcher built with 25, passed with every argument
        // into one SubmitLaborCoroutine.
        LambdaDispatcher callback = new LambdaDispatcher(25);
        SubmitLaborCoroutine p = new SubmitLaborCoroutine(viewModel, workOrderId, callback, quantity, weightKg, scrapReasonId, notes, changeoverCode, null);
        D7.G_2.w(androidx.lifecycle.T_2.i(viewModel), null, null, p, 3);
    }

    public static void loadOperations(WorkOrderViewModel viewModel, long woId) {
        D7.G_2.w(androidx.lifecycle.T_2.i(viewModel), null, null, new LoadOperationsCoroutine(woId, viewModel, null, false), 3);
    }
}
