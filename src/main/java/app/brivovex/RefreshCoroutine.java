/*
 * Coroutine body that reloads a PayerSearchViewModel once. If the model's searching flag is clear,
 * it sets the flag and calls reload; otherwise it does nothing. It never suspends. invoke creates
 * a fresh copy for the given scope and runs it with Unit.
 */
package app.brivovex;

import app.base.Unit;
import app.pelverix.ui.ResultUtils;
import app.continuations.SuspendLambda;
import app.coroutines.Continuation;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.albetro.bridge.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {

    public final PayerSearchViewModel owner;

    public RefreshCoroutine(PayerSearchViewModel payerSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = payerSearchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        PayerSearchViewModel payerSearchViewModel = this.owner;
        if (!payerSearchViewModel.searching) {
            // The flag is set before reload runs and nothing here clears it, so every later run of
            // this body is skipped.
            payerSearchViewModel.searching = true;
            payerSearchViewModel.reload();
        }
        return Unit.INSTANCE;
    }
}
