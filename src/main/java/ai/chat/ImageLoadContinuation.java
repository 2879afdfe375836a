/*
 * Saved frame for the suspending AiImageUi.fetchAndStoreImage. It keeps the context, the bytes,
 * the last result and the resume label, and re-enters that function when it is resumed.
 */
package ai.chat;

import android.content.Context;
import i7.Continuation;
import k7.ContinuationImpl;

public final class ImageLoadContinuation extends ContinuationImpl {
    public Context context;
    public byte[] bytes;
    public Object result;
    public int label;

    public ImageLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells fetchAndStoreImage that it is being resumed with
        // this frame. The null arguments are passed because the saved values live in the fields.
        this.label |= Integer.MIN_VALUE;
        return AiImageUi.fetchAndStoreImage(null, null, this);
    }
}
