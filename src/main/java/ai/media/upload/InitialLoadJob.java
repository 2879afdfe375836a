/*
 * Coroutine body that starts the first loads for a WorkOrderListViewModel when they are still
 * missing. create builds a fresh copy for each run, and invoke runs it straight through, since
 * invokeSuspend returns B_2.a without suspending. Permissions load in their own launched
 * coroutine, and work orders load through loadWorkOrders, which also launches one. Both therefore
 * run alongside each other while this body returns at once.
 */
package ai.media.upload;

import B7.E_2;
import B7.H_2;

import J5.W3_2;

import androidx.lifecycle.ViewModelKt;

import d7.B_2;

import i7.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.i_2;

import r7.e_2;

public final class InitialLoadJob extends i_2 implements e_2 {
    public final WorkOrderListViewModel viewModel;

    public InitialLoadJob(WorkOrderListViewModel workOrderListViewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = workOrderListViewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new InitialLoadJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitialLoadJob) create((E_2) obj, (d_2) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        WorkOrderListViewModel workOrderListViewModel = this.viewModel;
        // Loads permissions and the order list only if they are not there yet
        if (workOrderListViewModel.mutableState.getValue().getPermissoes() == null) {
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(workOrderListViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> LoadPermissoesCoroutineKt.loadPermissoes(workOrderListViewModel, c));
        }
        // An empty available list, as in the initial state, triggers the load; once any order is
        // present, the load is skipped.
        if (workOrderListViewModel.mutableState.getValue().getAvailable().isEmpty()) {
            workOrderListViewModel.loadWorkOrders();
        }
        return B_2.a;
    }
}
