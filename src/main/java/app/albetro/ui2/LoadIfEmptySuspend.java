/*
 * Coroutine body bound to a CreativeViewModel that asks the model to load creatives only when
 * uiState has no drafts and is not already loading. It finishes without suspending.
 */
package app.albetro.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadIfEmptySuspend extends SuspendLambda implements Function2 {
    public final CreativeViewModel owner;

    public LoadIfEmptySuspend(CreativeViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadIfEmptySuspend(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance through create, runs its body once with Unit, and returns Unit
        // whatever invokeSuspend returned.
        LoadIfEmptySuspend loader = (LoadIfEmptySuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        L5.C4_2.c(result);
        CreativeViewModel owner = this.owner;
        G7.Z_2 uiState = owner.uiState;
        // Só carrega quando ainda não há dados nem carregamento em andamento
        if (((CreativeUiState) uiState.getValue()).drafts == null && !((CreativeUiState) uiState.getValue()).loading) {
            owner.loadCreatives();
        }
        return Unit.INSTANCE;
    }
}
