/*
 * Keeps the label, the resume value and a saved StorefrontEditor for a suspended getSectionCatalog
 * call. On resume it re-enters getSectionCatalog with itself as the continuation.
 */
package app.screens.storefront;

import app.storefront.StorefrontEditor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallBContinuation extends ContinuationImpl {
    public final StorefrontEditor host;
    public int label;
    public StorefrontEditor savedStepper;
    public Object result;

    public SuspendCallBContinuation(StorefrontEditor storefrontEditor, ContinuationImpl continuation) {
        super(continuation);
        this.host = storefrontEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit first, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.host.getSectionCatalog(this);
    }
}
