/*
 * Continuation state for ImageSharing.shareImageFromUrl: on resume it stores the result, sets the
 * sign bit of label and calls back in with null arguments and itself.
 */
package ai.chat;

import android.content.Context;

public final class GalleryRetryContinuation extends k7.c_2 {
    public int label;
    public Object result;
    public Context context;

    public GalleryRetryContinuation(i7.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageSharing.shareImageFromUrl(null, null, this);
    }
}
