/*
 * A suspend lambda that starts an attribution sync on its AttributionViewModel unless sending is
 * already true, and finishes without suspending.
 */
package app.albetro.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AttributionViewModel owner;

    public InitCoroutine(AttributionViewModel attributionViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = attributionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws before the body runs.
        return ((InitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the sending check.
        ResultKt.throwOnFailure(obj);
        AttributionViewModel attributionViewModel = this.owner;
        // Sync only on the first run.
        if (!attributionViewModel.getSending()) {
            // The flag is set before syncAttribution is called, so it is already true when that
            // call or any later run reads it.
            attributionViewModel.setSending(true);
            attributionViewModel.syncAttribution();
        }
        return Unit.INSTANCE;
    }
}
