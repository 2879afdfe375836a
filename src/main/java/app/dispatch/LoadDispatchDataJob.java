/*
 * Runs loadDispatchData once for one ManifestViewModel, as a two-argument suspend lambda. invoke
 * builds a fresh copy through create, bound to the given continuation, and starts it with Unit.
 * label tells the first entry into invokeSuspend from a resumption after suspending.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * The coroutine that ManifestViewModel.loadManifests launches: runs loadDispatchData on the view
 * model.
 */
public final class LoadDispatchDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 until loadDispatchData has been called, then 1 for the rest of this instance's life.
     */
    public int label;
    public final ManifestViewModel viewModel;

    public LoadDispatchDataJob(ManifestViewModel manifestViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = manifestViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDispatchDataJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDispatchDataJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // On resumption label is already 1, so the load is not started a second time. Before that
        // check, throwOnFailure rethrows any failure that the suspended call resumed with.
        if (this.label == 0) {
            this.label = 1;
            if (LoadDispatchDataJobKt.loadDispatchData(this.viewModel, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
