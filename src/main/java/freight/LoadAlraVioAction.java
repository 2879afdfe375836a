/*
 * A two-argument suspend block that calls loadAlraVio on its view model once and then finishes
 * with Unit. create binds a fresh copy to a new continuation, invoke builds one and starts it, and
 * invokeSuspend steps through label: 0 means not started, 1 means resumed after the call.
 */
package freight;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * The coroutine that loadTables launches: runs loadAlraVio on the view model.
 */
public final class LoadAlraVioAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AlraVioViewModel viewModel;

    public LoadAlraVioAction(AlraVioViewModel alraVioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = alraVioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAlraVioAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAlraVioAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in on resumption is rethrown here before anything else runs.
        ResultKt.throwOnFailure(obj);
        // On resumption label is already 1, so the load is not repeated and the block just returns
        // Unit.
        if (this.label == 0) {
            this.label = 1;
            // If loadAlraVio suspends, the marker goes back to the caller, and this method runs
            // again when the load resumes it.
            if (LoadAlraVioActionKt.loadAlraVio(this.viewModel, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
