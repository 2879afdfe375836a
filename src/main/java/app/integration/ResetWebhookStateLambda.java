/*
 * A no-argument callback that clears selectedWebhookState and then stores the captured webhook
 * into webhookState, both through setValue. The two switch branches make the same two writes, so
 * the index passed in does not change the outcome.
 */
package app.integration;

import C0.e0_2;

import app.albetro.feature.webhooks.IncomingWebhook;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetWebhookStateLambda implements Function0 {
    public final int index;
    public final IncomingWebhook webhook;
    public final e0_2 selectedWebhookState;
    public final e0_2 webhookState;

    public ResetWebhookStateLambda(IncomingWebhook incomingWebhook, e0_2 selectedWebhookState, e0_2 webhookState, int index) {
        this.index = index;
        this.webhook = incomingWebhook;
        this.selectedWebhookState = selectedWebhookState;
        this.webhookState = webhookState;
    }

    @Override
    public final Object invoke() {
        // Index 0 and every other index follow identical steps: null goes into the selected state
        // first, and the webhook is written second.
        switch (this.index) {
            case 0:
                this.selectedWebhookState.setValue(null);
                this.webhookState.setValue(this.webhook);
                return Unit.INSTANCE;
            default:
                this.selectedWebhookState.setValue(null);
                this.webhookState.setValue(this.webhook);
                return Unit.INSTANCE;
        }
    }

}
