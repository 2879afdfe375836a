/*
 * Coroutine body that applies a chosen WorkOrder to an ApontarViewModel the first time an order is
 * chosen. It copies the order's number and its parsed creation and actual-start dates into the
 * view model's state, keeping every other field. It then launches WorkOrderStateApplier in
 * viewModelScope with the order id and true. invokeSuspend returns B_2.a without suspending, so
 * the launched load keeps running after this body ends.
 */
package ai.media.upload;

import B7.E_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import J5.W3_2;

import app.albetro.feature.production.apontar.model.WorkOrder;

import androidx.lifecycle.ViewModelKt;

import d7.B_2;

import i7.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.i_2;

import r7.e_2;

import java.text.SimpleDateFormat;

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
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        ApontarViewModel apontarViewModel = this.viewModel;
        WorkOrder workOrder = this.order;
        // Runs only once per view model: fills the header from the order, then loads its data
        if (!apontarViewModel.initialized) {
            // Set before any other step, so later runs, even with a different order, leave the
            // state alone; reloads go through reloadLabor instead.
            apontarViewModel.initialized = true;
            MutableStateFlow<WoChatUiState> mutableStateFlow = apontarViewModel.mutableState;
            WoChatUiState woChatUiState = (WoChatUiState) mutableStateFlow.getValue();
            String number = workOrder.getNumber();
            if (number == null) {
                // A missing number becomes an empty string, the same value as in the initial
                // state.
                number = "";
            }
            SimpleDateFormat simpleDateFormat = DateFormats.INSTANCE.getIsoDateTimeOffset();
            WoChatUiState s = woChatUiState;
            // Only the seventh to ninth arguments change: the parsed createdAt, the parsed
            // actualStart and the number. All the other arguments are read back from s.
            mutableStateFlow.setValue(s.copy(s.getOperations(), s.getLaborEntries(), s.getDowntimes(), s.getScrapReasons(), s.getScrapReasonsCarregados(), s.getErroDosMotivos(), DateFormats.INSTANCE.parseDate(workOrder.getCreatedAt()), DateFormats.INSTANCE.parseDate(workOrder.getActualStart()), number, s.isLoading(), s.isSaving(), s.isUploadingPhoto(), s.isProcessingAudio(), s.getErro(), s.getErroDeGesto()));
            // The id is narrowed to int for the launched loader.
            int id = (int) workOrder.getId();
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(apontarViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> WorkOrderStateApplierKt.WorkOrderStateApplier(scope, apontarViewModel, id, true, c));
        }
        return B_2.a;
    }
}
