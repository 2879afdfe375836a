/*
 * Coroutine body that, each time it is launched, reloads the receiving list if the list has no
 * receipts and no load is running. It never suspends, so it finishes within a single invokeSuspend
 * call.
 */
package app.albetro.ui8;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Reloads the receiving list when it is empty and not already loading
public final class ReceivingEmptyCheck extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReceivingListViewModel $viewModel;

    public ReceivingEmptyCheck(ReceivingListViewModel receivingListViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = receivingListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ReceivingEmptyCheck(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke builds a fresh instance bound to the given continuation and runs it at once; this
        // is how a coroutine launcher starts the lambda.
        return ((ReceivingEmptyCheck) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in as the result is rethrown here, before any state is read.
        ResultKt.throwOnFailure($result);
        // Both conditions read the current ui state value. Requiring loading to be false keeps a
        // second reload from starting while one is running, and a list that already has receipts
        // is left as it is.
        if (((ReceivingUiState) this.$viewModel.getUiState().getValue()).getReceipts().isEmpty() && !((ReceivingUiState) this.$viewModel.getUiState().getValue()).getLoading()) {
            this.$viewModel.reload();
        }
        return Unit.INSTANCE;
    }
}
