/*
 * A suspend lambda that calls loadInitial on its AdsViewModel once and finishes without
 * suspending.
 */
package app.albetro.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FilterRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsViewModel owner;

    public FilterRefreshCoroutine(AdsViewModel adsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = adsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create gives a fresh instance bound to the same owner and the new continuation; the
        // scope argument is not kept.
        return new FilterRefreshCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other type there fails with
        // ClassCastException before the body runs.
        return ((FilterRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, before loadInitial is called.
        ResultKt.throwOnFailure(obj);
        this.owner.loadInitial();
        return Unit.INSTANCE;
    }
}
