/*
 * Calls ensureSecondLoad on StudioViewModel each time it runs, with no state check of its own, as
 * a coroutine body that ends without suspending; it does the same as index 1 of PromptActions.
 */
package app.albetro.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StudioViewModel viewModel;

    public RefreshJob(StudioViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke makes a fresh job through create, which passes only viewModel on, then runs it
        // with Unit and returns Unit.
        RefreshJob j = (RefreshJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit u = Unit.INSTANCE;
        j.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        viewModel.ensureSecondLoad();
        return Unit.INSTANCE;
    }
}
