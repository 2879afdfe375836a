/*
 * Coroutine body that asks the contact search view model for the next page when a shared state
 * value reads true. create copies the view model and the state into a fresh instance for the given
 * continuation. invoke runs that copy at once with a unit result, and invokeSuspend never
 * suspends.
 */
package app.phone.viewmodel;

import B7.E_2;

import C0.c1_2;

import kotlin.ResultKt;

import d7.B_2;

import i7.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.i_2;

import r7.e_2;

public final class PhoneHideEffect extends i_2 implements e_2 {
    public final PhoneContactSearchViewModel viewModel;
    public final c1_2 shouldLoadMore;

    public PhoneHideEffect(PhoneContactSearchViewModel phoneContactSearchViewModel, c1_2 state, d_2 continuation) {
        super(2, continuation);
        this.viewModel = phoneContactSearchViewModel;
        this.shouldLoadMore = state;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new PhoneHideEffect(this.viewModel, this.shouldLoadMore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhoneHideEffect hideEffect = (PhoneHideEffect) create((E_2) obj, (d_2) obj2);
        B_2 unit = B_2.a;
        hideEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the state is read.
        ResultKt.throwOnFailure(obj);
        // The value is read when the body runs, not when the effect is created. A value that is
        // not a Boolean would fail this cast.
        if (((Boolean) this.shouldLoadMore.getValue()).booleanValue()) {
            this.viewModel.loadNextPage();
        }
        return B_2.a;
    }
}
