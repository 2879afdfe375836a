/*
 * Coroutine body that reads a Compose State<Boolean> once and, if it is true, asks
 * ReceivingListViewModel for the next page. It neither suspends nor loops, so each launch checks
 * the flag exactly once.
 */
package app.albetro.ui8;

import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Requests the next page of the receiving list while the flag is set
public final class ReceivingFlagAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReceivingListViewModel $viewModel;
    /**
     * The State object is kept, not its value, so the flag is read when the body runs rather than
     * when the lambda was created.
     */
    public final State<Boolean> $shouldLoadMore$delegate;

    public ReceivingFlagAction(ReceivingListViewModel receivingListViewModel, State<Boolean> state, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = receivingListViewModel;
        this.$shouldLoadMore$delegate = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // create copies both captured references into a new instance tied to the new continuation,
        // so each launch runs on its own object.
        return new ReceivingFlagAction(this.$viewModel, this.$shouldLoadMore$delegate, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ReceivingFlagAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // A false flag ends the body with no effect. This body calls requestNextPage every time
        // the flag is true, so any guard against repeated page requests has to be in
        // requestNextPage.
        if (((Boolean) this.$shouldLoadMore$delegate.getValue()).booleanValue()) {
            this.$viewModel.requestNextPage();
        }
        return Unit.INSTANCE;
    }
}
