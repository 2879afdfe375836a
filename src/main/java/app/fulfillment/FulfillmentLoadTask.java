/*
 * Runs loadFulfillmentQueue once for one FulfillmentViewModel, as a two-argument suspend lambda.
 * create copies it onto a new continuation, and invoke starts that copy with Unit. invokeSuspend
 * uses label to tell the first entry from a resumption.
 */
package app.fulfillment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The load that FulfillmentViewModel.load launches: the queue and its stats (loadFulfillmentQueue). */
public final class FulfillmentLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FulfillmentViewModel viewModel;
    private int label;

    public FulfillmentLoadTask(FulfillmentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FulfillmentLoadTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FulfillmentLoadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The first entry sets label to 1 before calling. When the call returns
        // COROUTINE_SUSPENDED, that marker goes back to the caller. On resumption only
        // throwOnFailure runs, then Unit is returned, so the queue is not loaded twice.
        if (label == 0) {
            label = 1;
            Object done = LoadFulfillmentQueueKt.loadFulfillmentQueue(viewModel, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }
}
