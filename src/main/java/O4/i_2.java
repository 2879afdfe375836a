/*
 * Resume frame for f0_2.d, shaped like f_2 but owned by an f0_2: the result goes to b0, label d0
 * gets its sign bit, and c0.d is re-entered with this frame.
 */
package O4;

import D.f0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class i_2 extends ContinuationImpl {
    public f0_2 Y;
    public h_2 Z;
    public Object b0;
    public int d0;
    public final f0_2 c0;

    public i_2(f0_2 owner, ContinuationImpl completion) {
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
