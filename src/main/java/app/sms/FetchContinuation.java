/*
 * Continuation for CallLogReader.isReady: when resumed, it stores the result and calls isReady
 * again with itself so that call can continue.
 */
package app.sms;

public final class FetchContinuation extends m7.c_2 {
    public Object result;
    public int label;
    public final CallLogReader outer;

    public FetchContinuation(CallLogReader callLogReader, m7.c_2 continuation) {
        super(continuation);
        this.outer = callLogReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells isReady that this is a resume and not a first call,
        // as in the usual Kotlin coroutine pattern.
        this.label |= Integer.MIN_VALUE;
        return this.outer.isReady(this);
    }
}
