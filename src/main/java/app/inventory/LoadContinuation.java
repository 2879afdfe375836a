/*
 * Resumption object for MovementsViewModel.fetchInventory. It stores the delivered value, sets the
 * top bit of label and re-enters fetchInventory with itself.
 */
package app.inventory;

import k7.c_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import d7.n_2;

public final class LoadContinuation extends c_2 {
    public int label;
    public Object result;
    public final MovementsViewModel viewModel;

    public LoadContinuation(MovementsViewModel movementsViewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = movementsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object inventory = this.viewModel.fetchInventory(this);
        // A repeated suspension passes the marker up unchanged instead of wrapping it in n_2.
        if (inventory == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return inventory;
        }
        return new n_2(inventory);
    }
}
