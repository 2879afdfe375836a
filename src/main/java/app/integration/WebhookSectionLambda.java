/*
 * A composable callback that renders either the webhook panel (index 0) or the test section (any
 * other index) for a captured view model, webhook and content callback. Every call replays the
 * stored $$changed flags with bit 0 forced on, run through C0.d_2.c0, so each re-invocation uses
 * the same base flags.
 */
package app.integration;

import app.albetro.feature.webhooks.IncomingWebhook;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.albetro.ui4.WebhookScreensKt;

public final class WebhookSectionLambda implements Function2 {
    public final int $$changed;
    public final Function0 content;
    public final int index;
    public final WebhookViewModel viewModel;
    public final IncomingWebhook webhook;

    public WebhookSectionLambda(WebhookViewModel webhookViewModel, IncomingWebhook incomingWebhook, Function0 content, int changed, int index) {
        this.index = index;
        this.viewModel = webhookViewModel;
        this.webhook = incomingWebhook;
        this.content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but not used. The flags come only from $$changed.
        int index = this.index;
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (index) {
            case 0: {
                // For example, $$changed 4 becomes 5 before conversion, while 5 stays 5 because
                // bit 0 is already set.
                int changedFlags = C0.d_2.c0(this.$$changed | 1);
                WebhookScreensKt.renderWebhookPanel(this.viewModel, this.webhook, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = C0.d_2.c0(this.$$changed | 1);
                // Any index other than 0 reaches renderTestSection with exactly the same arguments
                // the panel would get.
                WebhookScreensKt.renderTestSection(this.viewModel, this.webhook, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

}
