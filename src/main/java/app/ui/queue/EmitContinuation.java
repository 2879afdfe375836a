/*
 * Saves the resumed value in result and sets the sign bit of label, then re-enters this$0.emit
 * with a null value and this continuation, so emit can read the saved result and label.
 */
package app.ui.queue;

// Continuation state for the collector's suspending emit call.
public final class EmitContinuation extends m7.c_2 {
    public Object result;
    public int label;
    public final E2.m this$0;

    public EmitContinuation(E2.m mVar, k7.d_2 continuation) {
        super(continuation);
        this.this$0 = mVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
