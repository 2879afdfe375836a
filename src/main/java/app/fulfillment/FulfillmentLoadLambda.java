/*
 * Suspend body, started with a FulfillmentViewModel, that triggers a queue load only while the
 * view model's state holds no orders. create makes a fresh copy bound to a new continuation, and
 * invoke runs that copy's body straight away.
 */
package app.fulfillment;

import app.pelverix.ui.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FulfillmentLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FulfillmentViewModel viewModel;

    public FulfillmentLoadLambda(FulfillmentViewModel fulfillmentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fulfillmentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FulfillmentLoadLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for each call, so every run gets its own continuation. The body
        // returns Unit in every branch, so invoke returns Unit as well.
        FulfillmentLoadLambda lambda = (FulfillmentLoadLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Only load when nothing has been loaded yet.
        if (!((FulfillmentUiState) this.viewModel.stateFlow.getValue()).getOrders().isEmpty()) {
            return Unit.INSTANCE;
        }
        this.viewModel.load();
        return Unit.INSTANCE;
    }
}
