/*
 * Carries the paused state of a WebhookViewModel.fetchWebhooks call so that it can be resumed. On
 * resume it stores the incoming value, flags the label, and calls fetchWebhooks again with itself
 * as the continuation.
 */
package app.integration;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateWebhookContinuation extends ContinuationImpl {
    public final WebhookViewModel viewModel;
    public Object result;
    public int label;

    public CreateWebhookContinuation(WebhookViewModel webhookViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = webhookViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the suspended call as being resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        Object fetchResult = this.viewModel.fetchWebhooks(0, 0, this);
        // A COROUTINE_SUSPENDED marker goes back untouched so that the caller suspends as well.
        // Any other value is wrapped in d7.n_2 before it is returned.
        return fetchResult == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchResult : new d7.n_2(fetchResult);
    }
}
