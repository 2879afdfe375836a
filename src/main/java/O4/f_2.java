/*
 * Resume frame for h_2.d: invokeSuspend saves the result in b0, sets the sign bit of label d0 and
 * calls c0.d again with a null argument and this frame.
 */
package O4;

import D.f0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class f_2 extends ContinuationImpl {
    public h_2 Y;
    public f0_2 Z;
    public Object b0;
    public int d0;
    public final h_2 c0;

    public f_2(h_2 owner, ContinuationImpl completion) {
        super(completion);
        this.c0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.b0 = result;
        this.d0 |= Integer.MIN_VALUE;
        return this.c0.d(null, this);
    }
}
