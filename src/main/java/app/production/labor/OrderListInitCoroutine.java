/*
 * Coroutine body that reads the view model's OrderListUiState twice. It hands a
 * LoadOrdersCoroutine to D7.G_2.w when metadata is null, and calls refresh when orders is empty.
 * create copies viewModel into a fresh instance, and invoke runs invokeSuspend on that copy.
 */
package app.production.labor;

import G7.Z_2;

import L5.C4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OrderListInitCoroutine extends SuspendLambda implements Function2 {

    public final WorkOrderListViewModel viewModel;

    public OrderListInitCoroutine(WorkOrderListViewModel workOrderListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workOrderListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrderListInitCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderListInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        Z_2 flow = this.viewModel.mutableState;
        // The LoadOrdersCoroutine is handed to D7.G_2.w with the scope from T_2.i and not awaited
        // here, so the orders test below reads the state as it stands right after.
        if (((OrderListUiState) flow.getValue()).metadata == null) {
            D7.G_2.w(androidx.lifecycle.T_2.i(this.viewModel), null, null, new LoadOrdersCoroutine(this.viewModel, null), 3);
        }
        // Example: with null metadata and no orders, both a LoadOrdersCoroutine and, through
        // refresh, a RefreshOrdersCoroutine are handed to D7.G_2.w.
        if (((OrderListUiState) flow.getValue()).orders.isEmpty()) {
            this.viewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
