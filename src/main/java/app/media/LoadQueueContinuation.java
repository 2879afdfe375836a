/*
 * Holds the suspended state of ExifCompat.load: an ExifCompat in L$0, a Map in L$1, the resumed
 * result and label. Resuming stores the result, sets label's top bit, and calls load with null and
 * itself.
 */
package app.media;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadQueueContinuation extends ContinuationImpl {
    public ExifCompat L$0;

    public Map L$1;
    public Object result;
    public int label;

    public final ExifCompat this$0;

    public LoadQueueContinuation(ExifCompat exifCompat, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = exifCompat;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
