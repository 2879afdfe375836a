/*
 * Coroutine body that starts the first full refresh of a MovementsViewModel2. It sets loading and
 * calls refresh(false) only while loading is still false.
 */
package app.inventory;

import B7.E_2;

import J5.W3_2;

import d7.B_2;

import i7.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.i_2;

import r7.e_2;

public final class RefreshCoroutine extends i_2 implements e_2 {
    public final MovementsViewModel2 viewModel;

    public RefreshCoroutine(MovementsViewModel2 vm, d_2 continuation) {
        super(2, continuation);
        this.viewModel = vm;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((E_2) obj, (d_2) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        MovementsViewModel2 vm = this.viewModel;
        // This body never clears loading, so later runs do nothing instead of cancelling and
        // restarting the load.
        if (!vm.loading) {
            vm.loading = true;
            vm.refresh(false);
        }
        return B_2.a;
    }
}
