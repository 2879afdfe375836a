/*
 * Coroutine body that calls the PayerSearchViewModel's no-argument search every time it runs.
 * Unlike RefreshCoroutine, it has no once-only flag. It never suspends. invoke builds a new
 * instance for the scope and runs it at once with Unit as its input.
 */
package app.brivovex;

import app.base.Unit;
import app.pelverix.ui.ResultUtils;
import app.continuations.SuspendLambda;
import app.coroutines.Continuation;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.albetro.bridge.CoroutineScope;

public final class ReloadCoroutine extends SuspendLambda implements Function2 {

    public final PayerSearchViewModel owner;

    public ReloadCoroutine(PayerSearchViewModel payerSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = payerSearchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        this.owner.search();
        return Unit.INSTANCE;
    }
}
