/*
 * Coroutine body that refreshes the wave-pick view model only when nothing is loaded yet, nothing
 * is loading and no session is open. invoke builds a fresh instance for the continuation and runs
 * invokeSuspend with Unit.
 */
package app.selratia;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WavePickLoadIfEmpty extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WavePickViewModel viewModel;

    public WavePickLoadIfEmpty(WavePickViewModel wavePickViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = wavePickViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new WavePickLoadIfEmpty(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WavePickLoadIfEmpty) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result; otherwise the argument is ignored.
        ResultKt.throwOnFailure(obj);
        SelraTiaUiState selraTiaUiState = (SelraTiaUiState) this.viewModel.getUiState().getValue();
        // All three tests must hold: if any platform is present, an options load is under way or a
        // session is open, the state is left alone and refresh is not called.
        if (selraTiaUiState.getPlatforms().isEmpty() && !selraTiaUiState.getLoadingOptions() && selraTiaUiState.getSession() == null) {
            this.viewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
