/*
 * Resume state for a suspended GenerationStream.awaitResult call. On resume it stores the result,
 * sets the label's sign bit and calls awaitResult again with null, null, 0 and itself.
 */
package generation;

import k7.c_2;

public final class ContactsPageContinuation extends c_2 {
    public int continuationLabel;
    public Object result;
    public final GenerationStream stream;

    public ContactsPageContinuation(GenerationStream generationStream, c_2 continuation) {
        super(continuation);
        this.stream = generationStream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.stream.awaitResult(null, null, 0L, this);
    }
}
