/*
 * Holds the suspended state of FeatureScreens.pollCreativeJob so that the call can resume later.
 */
package app.albetro.ui3;

import app.albetro.ui4.FeatureScreens;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStateContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public CreativeJobMapper L$2;
    public Object result;
    public int label;

    public SaveStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, and pollCreativeJob is re-entered with
        // false, null, null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return FeatureScreens.pollCreativeJob(false, null, null, this);
    }
}
