/*
 * Calls refresh on RefreshViewModel2 when getEmbaixadores returns null and getCarregando is false,
 * as a coroutine body that completes without suspending.
 */
package app.albetro.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadIfNoErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshViewModel2 viewModel;

    public LoadIfNoErrorJob(RefreshViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadIfNoErrorJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create gets the scope cast from p1, and its result is run at once; invoke returns Unit
        // whatever invokeSuspend produces.
        LoadIfNoErrorJob j = (LoadIfNoErrorJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit u = Unit.INSTANCE;
        j.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RefreshViewModel2 ravm = viewModel;
        E7.c0_2 sf = ravm.state;
        // The state value is cast to AmbassadorsUiState for both reads, so any other value type
        // throws ClassCastException. Example: getEmbaixadores null with getCarregando true starts
        // nothing, and a non-null getEmbaixadores starts nothing whatever getCarregando says.
        if (((AmbassadorsUiState) sf.getValue()).getEmbaixadores() == null && !((AmbassadorsUiState) sf.getValue()).getCarregando()) {
            ravm.refresh();
        }
        return Unit.INSTANCE;
    }
}
