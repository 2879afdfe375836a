/*
 * Coroutine body that calls a view model's reload only while its initialized flag is still false.
 * create binds a copy of the lambda to a new continuation, invoke runs that copy, and
 * invokeSuspend checks and sets the flag before loading.
 */
package app.albetro.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitOnceCoroutine extends SuspendLambda implements Function2 {
    public final CalreRoViewModel viewModel;
    public InitOnceCoroutine(CalreRoViewModel calreRoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calreRoViewModel;
    }
    /**
     * Returns a new instance bound to the same view model and the given continuation.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitOnceCoroutine(this.viewModel, continuation);
    }
    /**
     * Builds a fresh instance for each call, so each run has its own continuation.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InitOnceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, before any view model state is
        // touched.
        ResultKt.throwOnFailure(obj);
        CalreRoViewModel calreRoViewModel = this.viewModel;
        // Reload only on the first run.
        if (!calreRoViewModel.initialized) {
            // The flag is raised before reload runs. A second launch therefore does nothing, even
            // while the first reload is still under way or if it threw.
            calreRoViewModel.initialized = true;
            calreRoViewModel.reload();
        }
        return Unit.INSTANCE;
    }
}
