/*
 * Coroutine body that, on every run, launches DealAutoCreationLoadTask through D7.G_2.w in the
 * scope returned by androidx.lifecycle.T_2.i for the DealAutoCreationViewModel. It checks no state
 * first, so each run starts another load.
 */
package settings;

import L5.C4_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DealAutoCreationViewModel viewModel;

    public ReloadTask(DealAutoCreationViewModel dealAutoCreationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dealAutoCreationViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ReloadTask(this.viewModel, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ReloadTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        C4_2.c(obj);
        DealAutoCreationViewModel dealAutoCreationViewModel = this.viewModel;
        // The value returned by the launch call is not kept, so nothing here can later cancel or
        // wait for that load.
        D7.G_2.w(androidx.lifecycle.T_2.i(dealAutoCreationViewModel), null, null, new DealAutoCreationLoadTask(dealAutoCreationViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
