/*
 * Coroutine body that performs a view model's first refresh: each run checks the
 * ReceivablesViewModel's initialized flag and calls refresh() only while it is false, then returns
 * B_2.a with no suspension point. create rebuilds the block around the same view model, and invoke
 * chains create into invokeSuspend.
 */
package app.brivovex;

import B7.E_2;

import J5.W3_2;

import d7.B_2;

import i7.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.i_2;

import r7.e_2;

public final class LoadOnceEffect extends i_2 implements e_2 {
    public final ReceivablesViewModel $screen;

    public LoadOnceEffect(ReceivablesViewModel receivablesViewModel, d_2 continuation) {
        super(2, continuation);
        this.$screen = receivablesViewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new LoadOnceEffect(this.$screen, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadOnceEffect) create((E_2) coroutineScope, (d_2) continuation)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        ReceivablesViewModel receivablesViewModel = this.$screen;
        // Refreshes only on the first run
        if (!receivablesViewModel.initialized) {
            // The flag is set before refresh() runs, so a later run of this block skips the call
            // even if refresh() threw on the first one.
            receivablesViewModel.initialized = true;
            receivablesViewModel.refresh();
        }
        return B_2.a;
    }
}
