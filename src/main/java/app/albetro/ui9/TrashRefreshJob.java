/*
 * A coroutine body that calls reload on the trash view model each time it runs, with no check of
 * the current state, unlike the settings and notification load jobs. It never suspends: invoke
 * makes a fresh instance and runs invokeSuspend to the end.
 */
package app.albetro.ui9;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TrashRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrashViewModel viewModel;

    public TrashRefreshJob(TrashViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrashRefreshJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TrashRefreshJob job = (TrashRefreshJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stops with the failure if the coroutine was resumed with one, so reload is skipped on a
        // failed resume.
        ResultKt.throwOnFailure(result);
        viewModel.reload();
        return Unit.INSTANCE;
    }
}
