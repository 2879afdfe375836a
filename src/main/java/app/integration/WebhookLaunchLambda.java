/*
 * A no-argument callback that starts a delete or a test coroutine for one webhook. Index 0 builds
 * a WebhookDeleteCoroutine, and any other index builds a WebhookTestCoroutine. Both receive the
 * same view model, webhook and the busy, error and result state holders, and are handed with the
 * stored scope to B7.H_2.v. The callback returns Unit straight after and does not wait for the
 * coroutine.
 */
package app.integration;

import C0.e0_2;

import app.albetro.feature.webhooks.IncomingWebhook;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WebhookLaunchLambda implements Function0 {
    public final int index;
    /**
     * The stored scope is passed to B7.H_2.v with each new coroutine; this class never creates or
     * cancels a scope.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final WebhookViewModel viewModel;
    public final IncomingWebhook webhook;
    public final e0_2 busyState;
    public final e0_2 errorState;
    public final e0_2 resultState;

    public WebhookLaunchLambda(kotlinx.coroutines.CoroutineScope scope, WebhookViewModel webhookViewModel, IncomingWebhook incomingWebhook, e0_2 busyState, e0_2 errorState, e0_2 resultState, int i) {
        this.index = i;
        this.scope = scope;
        this.viewModel = webhookViewModel;
        this.webhook = incomingWebhook;
        this.busyState = busyState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                WebhookViewModel webhookViewModel = this.viewModel;
                IncomingWebhook incomingWebhook = this.webhook;
                e0_2 busyState = this.busyState;
                e0_2 errorState = this.errorState;
                e0_2 resultState = this.resultState;
                // A fresh coroutine object with a null continuation is built on every call, so two
                // calls produce two independent coroutine instances.
                B7.H_2.v(this.scope, null, null, new WebhookDeleteCoroutine(webhookViewModel, incomingWebhook, busyState, errorState, resultState, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                WebhookViewModel webhookViewModel = this.viewModel;
                IncomingWebhook incomingWebhook = this.webhook;
                e0_2 busyState = this.busyState;
                e0_2 errorState = this.errorState;
                e0_2 resultState = this.resultState;
                // Any index other than 0, such as 1 or 5, takes this test branch with the same
                // captured arguments.
                B7.H_2.v(this.scope, null, null, new WebhookTestCoroutine(webhookViewModel, incomingWebhook, busyState, errorState, resultState, null), 3);
                return Unit.INSTANCE;
            }
        }
    }

}
