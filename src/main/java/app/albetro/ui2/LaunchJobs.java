/*
 * Coroutine body for a MarketingViewModel that takes the scope it receives and hands
 * CapCheckContinuation, then CapRefreshContinuation, to D7.G_2.w with that scope. The value of the
 * second call becomes the coroutine's result. create stores the scope in L$0 so invokeSuspend can
 * read it, and invoke builds a fresh instance for every call.
 */
package app.albetro.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchJobs extends SuspendLambda implements Function2 {
    /**
     * The receiver scope set by create; invokeSuspend casts it back to CoroutineScope, so it must
     * be set before invokeSuspend runs.
     */
    public Object L$0;
    public final MarketingViewModel this$0;

    public LaunchJobs(MarketingViewModel marketingViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = marketingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchJobs) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchJobs launchJobs = new LaunchJobs(this.this$0, continuation);
        launchJobs.L$0 = obj;
        return launchJobs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before either job is handed on.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        MarketingViewModel marketingViewModel = this.this$0;
        D7.G_2.w(coroutineScope, null, null, new CapCheckContinuation(marketingViewModel, null), 3);
        // Both jobs are built with a null continuation and use the view model captured in this$0.
        return D7.G_2.w(coroutineScope, null, null, new CapRefreshContinuation(marketingViewModel, null), 3);
    }
}
