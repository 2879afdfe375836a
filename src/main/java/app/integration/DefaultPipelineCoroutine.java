/*
 * Runs as a coroutine body that passes the captured webhook's default pipeline id, as an Integer,
 * to the onPipelineSelected callback. create builds a fresh instance holding the same webhook and
 * callback for each run. invoke builds one and runs its body at once. The body has no suspension
 * point, so it finishes inside that single invoke call, and invoke returns Unit whatever the body
 * produced.
 */
package app.integration;

import app.albetro.feature.webhooks.IncomingWebhook;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultPipelineCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IncomingWebhook webhook;
    public final Function1 onPipelineSelected;

    public DefaultPipelineCoroutine(IncomingWebhook incomingWebhook, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.webhook = incomingWebhook;
        this.onPipelineSelected = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultPipelineCoroutine(this.webhook, this.onPipelineSelected, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never read, because the body needs nothing from it.
        DefaultPipelineCoroutine coroutine = (DefaultPipelineCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before the callback can run.
        ResultKt.throwOnFailure(obj);
        IncomingWebhook webhook = this.webhook;
        // If the webhook or its default id is null, the callback is never called. For example, a
        // webhook with no default pipeline leaves the caller's selection untouched.
        if (webhook != null) {
            Number defaultPipelineId = webhook.getDefaultPipelineId();
            if (defaultPipelineId != null) {
                // intValue narrows whatever Number subtype the id has, so the callback always
                // receives an Integer.
                this.onPipelineSelected.invoke(new Integer(defaultPipelineId.intValue()));
            }
        }
        return Unit.INSTANCE;
    }
}
