package ai.media.upload;

import B7.E_2;
import B7.H_2;

import E7.c0_2;

import J5.W3_2;

import app.albetro.feature.production.apontar.model.WorkOrder;

import androidx.lifecycle.ViewModelKt;

import d7.B_2;

import i7.d_2;

import j7.a_2;

import k7.i_2;

import r7.e_2;

import java.text.SimpleDateFormat;

/**
 * Coroutine body that copies one work order into the screen state. create() rebuilds it with the
 * same view model and order for each new continuation.
 */
public final class SelectWorkOrderJob extends i_2 implements e_2 {
    public final ApontarViewModel viewModel;
    public final WorkOrder order;

    public SelectWorkOrderJob(ApontarViewModel vm, WorkOrder order, d_2 continuation) {
        super(2, continuation);
        this.viewModel = vm;
        this.order = order;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new SelectWorkOrderJob(this.viewModel, this.order, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectWorkOrderJob) create((E_2) obj, (d_2) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        ApontarViewModel apontarViewModel = this.viewModel;
        WorkOrder workOrder = this.order;
        // Runs only once per view model: fills the header from the order, then loads its data
        if (!apontarViewModel.initialized) {
            // The flag is set before the load is launched, so a second run during loading does not
            // start another one.
            apontarViewModel.initialized = true;
            c0_2 mutableStateFlow = apontarViewModel.mutableState;
            WoChatUiState woChatUiState = (WoChatUiState) mutableStateFlow.getValue();
            String number = workOrder.getNumber();
            // A missing order number is stored as an empty string, so the state never holds null
            // there.
            if (number == null) {
                number = "";
            }
            SimpleDateFormat simpleDateFormat = DateFormats.isoDateTimeOffset;
            // The header dates are parsed from the order's creation and actual-start text.
            mutableStateFlow.f(null, WoChatUiState.copy(woChatUiState, null, null, null, null, false, null, DateFormats.parseDate(workOrder.getCreatedAt()), DateFormats.parseDate(workOrder.getActualStart()), number, false, false, false, false, null, null, 32319));
            int id = workOrder.getId();
            // The load runs in the view model scope and passes true, unlike reloadLabor, which
            // passes false.
            H_2.v(ViewModelKt.getViewModelScope(apontarViewModel), null, null, new WorkOrderStateApplier(id, apontarViewModel, null, true), 3);
        }
        return B_2.a;
    }
}
