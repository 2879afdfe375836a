/*
 * Coroutine body that starts an integrations load only when the view model's current state holds
 * no connections. invoke builds a fresh instance for the given continuation and runs invokeSuspend
 * with Unit, which reads the state once and decides.
 */
package app.integrations;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class IntegrationLoadIfEmpty extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntegrationsViewModel viewModel;

    public IntegrationLoadIfEmpty(IntegrationsViewModel integrationsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = integrationsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new IntegrationLoadIfEmpty(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((IntegrationLoadIfEmpty) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the argument is ignored.
        ResultKt.throwOnFailure(obj);
        // One snapshot is read; if it already holds any connection, loadIntegrations is not called
        // and the existing list stays as it is.
        if (((IntegrationsUiState) this.viewModel.uiState.getValue()).getConnections().isEmpty()) {
            this.viewModel.loadIntegrations();
        }
        return Unit.INSTANCE;
    }
}
