/*
 * Starts the first analytics load for a CatalogViewModel from a suspend lambda that never suspends
 * itself. invokeSuspend rethrows a failed result and reads the current ProductAnalyticsUiState.
 * Only when nothing is shown and nothing is loading does it hand a new ProductsLoader, with the
 * view model scope, to B7.H_2.v.
 */
package app.albetro.ui6;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Primeira carga da analítica: só dispara quando ainda não há dados nem carga em andamento. */
public final class EmptyStateLoadContinuation extends SuspendLambda implements Function2 {

    public final CatalogViewModel viewModel;

    public EmptyStateLoadContinuation(final CatalogViewModel viewModel, final Continuation completion) {
        super(2, completion);
        this.viewModel=viewModel;
    }

    @Override public final Continuation create(final Object value, final Continuation completion) {
        return new EmptyStateLoadContinuation(viewModel, completion);
    }

    @Override public final Object invoke(final Object scope, final Object completion) {
        return ((EmptyStateLoadContinuation)create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CatalogViewModel viewModel = this.viewModel;
        final E7.c0_2 catalogState = viewModel.catalogState;
        
        // All three checks must hold: stats is null, sections is empty and isLoading is false. For
        // example, null stats with empty sections but isLoading true starts nothing, and non-null
        // stats skips the other two checks entirely.
        if(((ProductAnalyticsUiState)catalogState.getValue()).stats == null) {

            if(((ProductAnalyticsUiState)catalogState.getValue()).sections.isEmpty() && !((ProductAnalyticsUiState) catalogState.getValue()).isLoading) {
                B7.H_2.v(ViewModelKt.getViewModelScope(viewModel), null, null, new ProductsLoader(viewModel, null), 3);
            }

        }
        
        return Unit.INSTANCE;
    }
}
