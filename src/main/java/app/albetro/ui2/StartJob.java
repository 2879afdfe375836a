/*
 * Coroutine body that calls a BrandKitViewModel's refresh only while its loadStarted flag is
 * false, setting the flag first.
 */
package app.albetro.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartJob extends SuspendLambda implements Function2 {
    public final BrandKitViewModel this$0;

    public StartJob(BrandKitViewModel brandKitViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = brandKitViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartJob(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BrandKitViewModel brandKitViewModel = this.this$0;
        // A second run on the same view model finds loadStarted true and returns without
        // refreshing. BrandKitActions selector 1, by contrast, calls refresh with no such check.
        if (!brandKitViewModel.loadStarted) {
            // Set before refresh is called, so anything refresh triggers already sees the flag as
            // true.
            brandKitViewModel.loadStarted = true;
            brandKitViewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
