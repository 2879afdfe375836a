/*
 * Coroutine body whose whole work is one call to StudioViewModel.ensureFirstLoad.
 */
package app.albetro.ui3;

import app.pelverix.ui.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshJob2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StudioViewModel owner;

    public RefreshJob2(StudioViewModel studioViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = studioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshJob2(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation. The body then
        // runs at once with Unit as its resume value.
        return ((RefreshJob2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        this.owner.ensureFirstLoad();
        return Unit.INSTANCE;
    }
}
