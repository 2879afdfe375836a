/*
 * Resume frame for h_2.c: its fields carry that call's values across suspensions, and
 * invokeSuspend records the result in g0, sets the sign bit of label i0, then re-enters h0.c with
 * null arguments and this frame.
 */
package O4;

import T4.m;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class e_2 extends ContinuationImpl {
    public h_2 Y;
    public coil.EventListener Z;
    public T4.i_2 b0;
    public Object c0;
    public m d0;
    public coil.ComponentRegistry e0;
    public int f0;
    public Object g0;
    public int i0;
    public final h_2 h0;

    public e_2(h_2 owner, ContinuationImpl completion) {
        super(completion);
        this.h0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.g0 = result;
        this.i0 |= Integer.MIN_VALUE;
        return this.h0.c(null, null, null, null, null, this);
    }
}
