/*
 * Hands a LoadMachineReadinessAction for StatefulViewModel to B7.H_2.v, together with the view
 * model's scope, while the view model's initialized flag is false; the job itself finishes without
 * suspending.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadWhenIdleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatefulViewModel viewModel;

    public LoadWhenIdleJob(StatefulViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadWhenIdleJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is only cast and passed to create, so one that is not a
        // CoroutineScope throws ClassCastException before any check runs.
        LoadWhenIdleJob j = (LoadWhenIdleJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit u = Unit.INSTANCE;
        j.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        StatefulViewModel svm = viewModel;
        // This job only reads initialized and never sets it, so every run made while it is still
        // false hands over another action.
        if (!svm.initialized) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(svm);
            B7.H_2.v(scope, null, null, new LoadMachineReadinessAction(svm, null), 3);
        }
        return Unit.INSTANCE;
    }
}
