/*
 * Runs a coroutine that may move focus to a FocusRequester when the carrier dialog is dismissed.
 * The create method builds a fresh instance that carries the same flag and requester. The invoke
 * method runs that instance straight away, and invokeSuspend finishes without ever suspending.
 * When shouldFocus is false, the body does nothing.
 */
package app.carrier;

import kotlinx.coroutines.CoroutineScope;

import helpers.ResultUtils;

import app.focus.FocusRequester;

import kotlin.Unit;

import i7.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CarrierDismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final boolean shouldFocus;
    public final FocusRequester focusRequester;

    public CarrierDismissCoroutine(boolean z, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.shouldFocus = z;
        this.focusRequester = focusRequester;
    }

    /**
     * Returns a new instance rather than reusing this one, so every start gets its own state. The
     * scope argument is stored in value.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CarrierDismissCoroutine carrierDialogKt1 = new CarrierDismissCoroutine(this.shouldFocus, this.focusRequester, continuation);
        carrierDialogKt1.value = obj;
        return carrierDialogKt1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh coroutine for this scope and runs its body at once with Unit, so the
        // call returns only after any focus request has run.
        CarrierDismissCoroutine carrierDialogKt1 = (CarrierDismissCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        carrierDialogKt1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the error if the coroutine was resumed with a failure result, so a failure
        // stops the body before it touches focus.
        ResultUtils.throwOnFailure(obj);
        if (this.shouldFocus) {
            FocusRequester focusRequester = this.focusRequester;
            // A failed focus request is ignored
            try {
                focusRequester.requestFocus();
            } catch (Throwable th) {
                // The caught throwable is wrapped in a failure result and then dropped, so the
                // coroutine still completes normally with Unit.
                ResultUtils.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
