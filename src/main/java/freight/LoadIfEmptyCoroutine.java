/*
 * Coroutine body behind loadIfEmpty. It runs to the end without suspending and reads the list
 * state. It calls loadTables only when the list is empty and no load is in progress.
 */
package freight;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadIfEmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlraVioViewModel viewModel;

    public LoadIfEmptyCoroutine(AlraVioViewModel alraVioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = alraVioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadIfEmptyCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it, so one
        // instance is never resumed twice.
        return ((LoadIfEmptyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the stored exception is thrown here before
        // any state is read.
        ResultKt.throwOnFailure(obj);
        AlraVioViewModel alraVioViewModel = this.viewModel;
        MutableStateFlow flow = alraVioViewModel.mutableListState;
        // An empty list that is already loading starts no second load, and a list that already has
        // tables is not reloaded.
        if (((AlraVioUiState) flow.getValue()).getTables().isEmpty() && !((AlraVioUiState) flow.getValue()).isLoading()) {
            // loadTables launches a separate coroutine, so this body returns before the load
            // finishes.
            alraVioViewModel.loadTables();
        }
        return Unit.INSTANCE;
    }
}
