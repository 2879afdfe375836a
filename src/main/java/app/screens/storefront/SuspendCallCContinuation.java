/*
 * Keeps the label and resume value for a suspended StorefrontEditor.patchSection call. When
 * resumed, it calls patchSection again with 0, null, null and itself.
 */
package app.screens.storefront;

import app.storefront.StorefrontEditor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallCContinuation extends ContinuationImpl {
    public final StorefrontEditor host;
    public int label;
    public Object result;

    public SuspendCallCContinuation(StorefrontEditor storefrontEditor, ContinuationImpl continuation) {
        super(continuation);
        this.host = storefrontEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.host.patchSection(0, null, null, this);
    }
}
