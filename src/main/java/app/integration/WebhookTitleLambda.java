/*
 * Composable title text for a webhook. Index 0 shows the webhook's own name. Any other index shows
 * a heading chosen by whether a webhook was supplied. Both cases use the same low-two-bits and
 * composer.D() skip check as the dialog content blocks.
 */
package app.integration;

import app.albetro.feature.webhooks.IncomingWebhook;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui.d4_2;

public final class WebhookTitleLambda implements Function2 {
    public final int index;
    public final IncomingWebhook webhook;

    public WebhookTitleLambda(IncomingWebhook incomingWebhook, int index) {
        this.index = index;
        this.webhook = incomingWebhook;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // getName() is called without a null check, so index 0 must only be built with
                    // a non-null webhook; a null one throws here.
                    d4_2.b(this.webhook.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // A null webhook selects "Novo webhook", and any supplied webhook selects
                    // "Editar webhook". This branch is the only one in the class that accepts a
                    // null webhook.
                    d4_2.b(this.webhook == null ? "Novo webhook" : "Editar webhook", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
