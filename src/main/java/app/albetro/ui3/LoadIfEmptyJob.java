/*
 * Asks RevenueViewModel to load its data only when nothing is loaded yet and no load is running,
 * as a coroutine body that runs to its end without suspending.
 */
package app.albetro.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadIfEmptyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RevenueViewModel viewModel;

    public LoadIfEmptyJob(RevenueViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadIfEmptyJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadIfEmptyJob j = (LoadIfEmptyJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit u = Unit.INSTANCE;
        j.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RevenueViewModel rvm = viewModel;
        kotlinx.coroutines.flow.MutableStateFlow<ProductIntelUiState> sf = rvm.state;
        // With rows null but loading true nothing starts, so a load in progress is not doubled;
        // once rows is non-null, even an empty list, this job does nothing.
        if (sf.getValue().getRows() == null && !sf.getValue().getLoading()) {
            rvm.loadData();
        }
        return Unit.INSTANCE;
    }
}
