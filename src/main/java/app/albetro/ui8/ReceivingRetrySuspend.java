/*
 * Coroutine body that loads one receiving through ReceivingViewModel.loadReceiving, using the id
 * captured at construction. It runs once and returns Unit without suspending.
 */
package app.albetro.ui8;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Loads the receiving with the given id
public final class ReceivingRetrySuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int $id;
    public final ReceivingViewModel $viewModel;

    public ReceivingRetrySuspend(ReceivingViewModel receivingViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = receivingViewModel;
        this.$id = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // create passes the same view model and id to each new instance, so launching it again
        // retries the same receiving.
        return new ReceivingRetrySuspend(this.$viewModel, this.$id, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ReceivingRetrySuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // Any exception thrown by loadReceiving leaves this body and is passed to the scope that
        // launched it.
        this.$viewModel.loadReceiving(this.$id, null);
        return Unit.INSTANCE;
    }
}
