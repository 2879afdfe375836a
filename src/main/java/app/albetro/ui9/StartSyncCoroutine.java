/*
 * Coroutine body that starts the listening loop of a DealAutoCreationViewModel. It launches a
 * ListeningLoopCoroutine in the view model's scope and returns Unit without suspending or waiting
 * for it.
 */
package app.albetro.ui9;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StartSyncCoroutine extends SuspendLambda implements Function2 {
    public final DealAutoCreationViewModel viewModel;

    public StartSyncCoroutine(DealAutoCreationViewModel dealAutoCreationViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = dealAutoCreationViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartSyncCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartSyncCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DealAutoCreationViewModel dealAutoCreationViewModel = this.viewModel;
        // There is no check for a running loop, so each run of this coroutine launches one more
        // ListeningLoopCoroutine. The loop's lifetime is tied to the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(dealAutoCreationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListeningLoopCoroutine(dealAutoCreationViewModel, null));
        return Unit.INSTANCE;
    }
}
