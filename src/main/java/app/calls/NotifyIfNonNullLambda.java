/*
 * Coroutine body that calls HapticFeedbackHelper.hapticTick once when its captured string is
 * non-null, and does nothing when it is null.
 */
package app.calls;

import B7.E_2;

import J5.W3_2;

import status.HapticFeedbackHelper;

import d7.B_2;

import i7.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.i_2;

import r7.e_2;

public final class NotifyIfNonNullLambda extends i_2 implements e_2 {
    public final String value;
    public final HapticFeedbackHelper callback;

    public NotifyIfNonNullLambda(String value, HapticFeedbackHelper hapticFeedbackHelper, d_2 continuation) {
        super(2, continuation);
        this.value = value;
        this.callback = hapticFeedbackHelper;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new NotifyIfNonNullLambda(this.value, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the value and the helper into a fresh instance whose body runs straight
        // through; invoke then returns B_2.a.
        NotifyIfNonNullLambda notifyIfNonNullLambda = (NotifyIfNonNullLambda) create((E_2) obj, (d_2) obj2);
        B_2 unit = B_2.a;
        notifyIfNonNullLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        // Only the string's presence matters; its content is never read.
        if (this.value != null) {
            this.callback.hapticTick();
        }
        return B_2.a;
    }
}
