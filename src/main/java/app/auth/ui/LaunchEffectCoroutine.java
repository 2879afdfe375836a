/*
 * A coroutine body that opens the biometric prompt through LoginScreen.launchBiometricPrompt,
 * unless confirmation has already happened. It keeps the screen's state holders, context and scope
 * in fields. invoke builds a fresh copy through create and runs invokeSuspend on it at once, and
 * that finishes without suspending.
 */
package app.auth.ui;

import C0.e0_2;

import J5.W3_2;

import android.content.Context;

public final class LaunchEffectCoroutine extends k7.i_2 implements r7.e_2 {

    /**
     * When false, invokeSuspend does nothing and the prompt is not launched.
     */
    public final boolean checkFirst;
    public final e0_2 confirmedState;
    public final Context appContext;
    public final B7.E_2 scope;
    public final e0_2 orgState;
    public final e0_2 codeState;
    public final e0_2 nameState;
    public final e0_2 errorState;
    public final e0_2 busyState;

    public LaunchEffectCoroutine(boolean checkFirst, e0_2 confirmedState, Context appContext, B7.E_2 scope, e0_2 orgState, e0_2 codeState, e0_2 nameState, e0_2 errorState, e0_2 busyState, i7.d_2 continuation) {
        super(2, continuation);
        this.checkFirst = checkFirst;
        this.confirmedState = confirmedState;
        this.appContext = appContext;
        this.scope = scope;
        this.orgState = orgState;
        this.codeState = codeState;
        this.nameState = nameState;
        this.errorState = errorState;
        this.busyState = busyState;
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 continuation) {
        e0_2 errorState = this.errorState;
        e0_2 busyState = this.busyState;
        return new LaunchEffectCoroutine(this.checkFirst, this.confirmedState, this.appContext, this.scope, this.orgState, this.codeState, this.nameState, errorState, busyState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        i7.d_2 continuation = (i7.d_2) continuationArg;
        d7.B_2 unit = d7.B_2.a;
        // The scope argument is only used to call create and is not stored; the prompt uses the
        // scope captured in the constructor.
        return ((LaunchEffectCoroutine) create((B7.E_2) scopeArg, continuation)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(result);
        if (this.checkFirst) {
            int zero = LoginScreen.zero;
            // confirmedState is read when the body runs, not at construction, so a confirmation
            // that happened in between still stops a second prompt.
            if (!((Boolean) this.confirmedState.getValue()).booleanValue()) {
                e0_2 codeState = this.codeState;
                e0_2 busyState = this.busyState;
                e0_2 confirmedState = this.confirmedState;
                boolean checkFirst = this.checkFirst;
                Context context = this.appContext;
                // The prompt method takes its arguments in a different order from the constructor:
                // scope, org, code, name, error, busy, confirmed, context, then checkFirst. Keep
                // this order if either signature changes.
                LoginScreen.launchBiometricPrompt(this.scope, this.orgState, codeState, this.nameState, this.errorState, busyState, confirmedState, context, checkFirst);
            }
        }
        return d7.B_2.a;
    }
}
