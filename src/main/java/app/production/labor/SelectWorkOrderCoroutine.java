/*
 * Coroutine body holding one WorkOrder. On the view model's first selection it fills LaborUiState
 * from the order's number, createdAt and actualStart, then hands a LoadOperationsCoroutine for the
 * order's id to D7.G_2.w in the scope from T_2.i. The initialized flag lives on the view model, so
 * every instance of this class shares it.
 */
package app.production.labor;

import G7.Z_2;

import L5.C4_2;

import app.albetro.feature.production.apontar.model.WorkOrder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.text.SimpleDateFormat;

public final class SelectWorkOrderCoroutine extends SuspendLambda implements Function2 {

    public final WorkOrderViewModel viewModel;

    public final WorkOrder workOrder;

    public SelectWorkOrderCoroutine(WorkOrderViewModel workOrderViewModel, WorkOrder workOrder, Continuation continuation) {
        super(2, continuation);
        this.workOrder = workOrder;
        this.viewModel = workOrderViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectWorkOrderCoroutine(this.viewModel, this.workOrder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectWorkOrderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        // Only the first selection fills the header and loads operations
        if (!this.viewModel.initialized) {
            // The flag is set before the state is touched. A second selection, for example order B
            // after order A, returns Unit with no change, even if this body throws further on.
            this.viewModel.initialized = true;
            Z_2 flow = this.viewModel.mutableState;
            LaborUiState laborUiState = (LaborUiState) flow.getValue();
            String number = this.workOrder.getNumber();
            if (number == null) {
                // A null number becomes "" so that slot of LaborUiState is never null. The two
                // dates go through DateFormats.parseDate as given.
                number = "";
            }
            SimpleDateFormat simpleDateFormat = DateFormats.dateFormat;
            flow.f(null, LaborUiState.copy$default(laborUiState, null, null, null, null, false, null, DateFormats.parseDate(this.workOrder.getCreatedAt()), DateFormats.parseDate(this.workOrder.getActualStart()), number, false, false, false, false, null, null, 32319));
            // Passes true in the last slot, where WorkOrderViewModel.loadOperations passes false.
            D7.G_2.w(androidx.lifecycle.T_2.i(this.viewModel), null, null, new LoadOperationsCoroutine(this.workOrder.getId(), this.viewModel, null, true), 3);
        }
        return Unit.INSTANCE;
    }
}
