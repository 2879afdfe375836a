/*
 * Holds the paused state of a WebhookViewModel.sendTestWebhook call. On resume it records the
 * value, flags the label, and calls sendTestWebhook again with itself as the continuation.
 */
package app.integration;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegenerateSecretContinuation extends ContinuationImpl {
    public final WebhookViewModel viewModel;
    public Object result;
    public int label;

    public RegenerateSecretContinuation(WebhookViewModel webhookViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = webhookViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the suspended call as being resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        Object sendTestWebhook = this.viewModel.sendTestWebhook(0, null, this);
        // The suspension marker is returned as is, so the caller suspends too. A completed value
        // is wrapped in d7.n_2.
        return sendTestWebhook == CoroutineSingletons.COROUTINE_SUSPENDED ? sendTestWebhook : new d7.n_2(sendTestWebhook);
    }
}
