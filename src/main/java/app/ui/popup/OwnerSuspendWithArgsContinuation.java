/*
 * Resumption state for HtmlStripper.runWithArgs. It keeps the owner, stores the resumed value,
 * marks itself resuming through the sign bit of label, and re-enters runWithArgs with itself.
 */
package app.ui.popup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendWithArgsContinuation extends ContinuationImpl {
    public final HtmlStripper owner;
    public HtmlStripper restoredOwner;
    public Object value;
    public int label;

    public OwnerSuspendWithArgsContinuation(HtmlStripper htmlStripper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = htmlStripper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWithArgs(null, null, null, this);
    }
}
