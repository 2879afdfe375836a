/*
 * Coroutine body that triggers the view model's first call search, with no query, in the same way
 * load() does.
 */
package app.calls;

import B7.E_2;

import J5.W3_2;

import d7.B_2;

import i7.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.i_2;

import r7.e_2;

public final class InitialLoadContinuation extends i_2 implements e_2 {
    public final CallSearchViewModel viewModel;

    public InitialLoadContinuation(CallSearchViewModel callSearchViewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = callSearchViewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new InitialLoadContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh copy from create through its body, which has no suspension
        // point.
        InitialLoadContinuation initialLoadContinuation = (InitialLoadContinuation) create((E_2) obj, (d_2) obj2);
        B_2 unit = B_2.a;
        initialLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        CallSearchViewModel callSearchViewModel = this.viewModel;
        // initialized is set before search(null) is called, so a later run of this body, or a
        // later load(), skips the search.
        if (!callSearchViewModel.initialized) {
            callSearchViewModel.initialized = true;
            callSearchViewModel.search(null);
        }
        return B_2.a;
    }
}
