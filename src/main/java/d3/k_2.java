/*
 * A coroutine body used as the camera screen's first effect. It calls loadRecorders on the given
 * view model. create builds a new instance for each run, and invoke runs that instance's
 * invokeSuspend.
 */
package d3;

import app.albetro.production.CamerasViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The camera screen's first effect: loads the cameras once the screen is composed. */
public final class k_2 extends SuspendLambda implements r7.e_2 {
    public final CamerasViewModel viewModel;

    public k_2(CamerasViewModel viewModel, Continuation continuation) {
        // An arity of 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new k_2(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((k_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one, before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.loadRecorders();
        return Unit.INSTANCE;
    }
}
