package app.albetro.ui3;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads studio images only while the gallery (images) is null.
 */
public final class LoadIfUnsetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StudioViewModel viewModel;

    public LoadIfUnsetJob(StudioViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadIfUnsetJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadIfUnsetJob j = (LoadIfUnsetJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit u = Unit.INSTANCE;
        j.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        StudioViewModel svm = viewModel;
        // Only the gallery (images) is checked; no loading flag is read. Once it holds any non-null
        // value, this job starts nothing. The load runs in the view model's scope, not this job's.
        if (svm.state.getValue().getImages() == null) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(svm);
            B7.H_2.v(scope, null, null, (Function2<Object, Object, Object>) (s, c) -> LoadStudioImagesKt.loadStudioImages(svm, (Continuation) c), 3);
        }
        return Unit.INSTANCE;
    }
}
