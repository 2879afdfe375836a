/*
 * Runs as a coroutine body that starts a webhook refresh on the view model only when the current
 * UI state holds no webhooks and is not already loading. It never suspends, so invoke runs it to
 * the end within one call and returns Unit.
 */
package app.integration;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EnsurePipelinesLoadedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebhookViewModel viewModel;

    public EnsurePipelinesLoadedCoroutine(WebhookViewModel webhookViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = webhookViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnsurePipelinesLoadedCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EnsurePipelinesLoadedCoroutine coroutine = (EnsurePipelinesLoadedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any state is read.
        ResultKt.throwOnFailure(obj);
        // Both conditions must hold. An empty list with isLoading false calls refreshWebhooks. An
        // empty list while loading, or any non-empty list, leaves the state alone.
        if (((WebhooksUiState) this.viewModel.getUiState().getValue()).getWebhooks().isEmpty() && !((WebhooksUiState) this.viewModel.getUiState().getValue()).isLoading()) {
            this.viewModel.refreshWebhooks();
        }
        return Unit.INSTANCE;
    }
}
