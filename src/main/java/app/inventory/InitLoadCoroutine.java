/*
 * Coroutine body for a MovementsViewModel. The first run sets started and launches
 * LoadAdjustmentAction. Every run then calls loadMovements, unless products are already present or
 * a load is running.
 */
package app.inventory;

import J5.W3_2;

import B7.E_2;
import B7.H_2;

import androidx.lifecycle.S_2;

import E7.c0_2;

import d7.B_2;

import i7.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.i_2;

import r7.e_2;

public final class InitLoadCoroutine extends i_2 implements e_2 {
    public final MovementsViewModel viewModel;

    public InitLoadCoroutine(MovementsViewModel vm, d_2 continuation) {
        super(2, continuation);
        this.viewModel = vm;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Each call builds a fresh instance bound to the same view model, so the body can be
        // started again with a new continuation.
        return new InitLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitLoadCoroutine) create((E_2) obj, (d_2) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        MovementsViewModel vm = this.viewModel;
        // The started flag limits the LoadAdjustmentAction launch to once per view model, however
        // often this body runs.
        if (!vm.started) {
            vm.started = true;
            H_2.v(S_2.i(vm), null, null, new LoadAdjustmentAction(vm, null), 3);
        }
        c0_2 stateFlow = vm.state;
        // loadMovements runs only when the product list is empty and isLoading is false.
        if (((InventoryUiState) stateFlow.getValue()).products.isEmpty() && !((InventoryUiState) stateFlow.getValue()).isLoading) {
            vm.loadMovements();
        }
        return B_2.a;
    }
}
