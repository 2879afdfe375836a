/*
 * Coroutine body that, on every run, calls b() on the o_2 object it was built with and returns
 * B_2.a without suspending; it keeps no flag, so each launch repeats the call.
 */
package app.ui.sections;

import B7.E_2;

import J5.W3_2;

import T0.o_2;

import d7.B_2;

import i7.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.i_2;

import r7.e_2;

public final class RefreshEffect extends i_2 implements e_2 {
    public final o_2 $service;

    public RefreshEffect(o_2 focusRequester, d_2 continuation) {
        super(2, continuation);
        this.$service = focusRequester;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Each new instance shares the same $service, so repeated runs all act on one object.
        return new RefreshEffect(this.$service, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RefreshEffect) create((E_2) coroutineScope, (d_2) continuation)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        this.$service.b();
        return B_2.a;
    }
}
