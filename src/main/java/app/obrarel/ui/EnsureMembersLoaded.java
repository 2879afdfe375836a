/*
 * A coroutine body that checks the view model's current UI state once and asks it to load data
 * only when it holds no rules and no load is running. invoke builds a fresh copy through create
 * and runs invokeSuspend on it straight away. The body never suspends, so every call ends with
 * Unit.
 */
package app.obrarel.ui;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class EnsureMembersLoaded extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObraRelViewModel viewModel;

    public EnsureMembersLoaded(ObraRelViewModel obraRelViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = obraRelViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnsureMembersLoaded(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance bound to the same view model, so every run has its own
        // scope and continuation.
        EnsureMembersLoaded create = (EnsureMembersLoaded) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ObraRelViewModel obraRelViewModel = this.viewModel;
        ObraRelViewModel.UiState state = obraRelViewModel.getState().getValue();
        // Both checks prevent repeat loads. A rules list that is already filled, or a load already
        // in flight, means loadData is not called.
        if (state.getRules().isEmpty() && !state.isLoading()) {
            obraRelViewModel.loadData();
        }
        return Unit.INSTANCE;
    }
}
