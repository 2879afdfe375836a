/*
 * Keeps the paused state of WebhookScreensKt.loadHistory. On resume it stores the value, flags the
 * label, and calls loadHistory again with null arguments and itself as the continuation.
 */
package app.integration;

import C0.e0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.albetro.ui4.WebhookScreensKt;

public final class WebhookFormContinuation extends ContinuationImpl {
    /**
     * The three e0_2 slots start as null and are never assigned inside this class.
     */
    public e0_2 busyState;
    public e0_2 errorState;
    public e0_2 resultState;
    public Object result;
    public int label;

    public WebhookFormContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the suspended call as being resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        // The result of loadHistory is returned as is. There is no d7.n_2 wrapping, unlike the
        // fetch and test continuations.
        return WebhookScreensKt.loadHistory(null, null, null, null, null, this);
    }
}
